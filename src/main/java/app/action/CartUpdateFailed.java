/*
 * Action event that reports a failed cart update with an optional message. Equality, hash and text
 * form depend only on that message.
 */
package app.action;

import helpers.ViewModelHelper;
import util.Intrinsics;

public final class CartUpdateFailed extends ActionEvent {
    public final String message;

    public CartUpdateFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartUpdateFailed)) {
            return false;
        }
        CartUpdateFailed other = (CartUpdateFailed) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        // ViewModelHelper.appendField adds the message and the closing parenthesis to the prefix
        // builder.
        return ViewModelHelper.appendField(new StringBuilder("CartUpdateFailed(message="), message, ")");
    }
}
