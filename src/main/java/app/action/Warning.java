/*
 * Notice that carries a required message, checked with checkNotNullParameter. Equality and hash
 * are taken from that message.
 */
package app.action;

import helpers.ViewModelHelper;
import util.Intrinsics;

public final class Warning extends Notice {
    public final String message;

    public Warning(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Warning)) {
            return false;
        }
        Warning other = (Warning) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the message's own string hash.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // ViewModelHelper.appendField adds the message and the closing parenthesis to the prefix
        // builder.
        return ViewModelHelper.appendField(new StringBuilder("Warning(message="), message, ")");
    }
}
