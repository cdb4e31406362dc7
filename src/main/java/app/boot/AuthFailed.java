/*
 * Boot event carrying a failure message, with value semantics: two instances are equal exactly
 * when their messages are equal, the hash is the message's hash, and toString renders
 * AuthFailed(message=...).
 */
package app.boot;

import helpers.ViewModelHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFailed extends event.BootEvent {
    public final String message;

    public AuthFailed(String str) {
        // A null message is rejected here, so hashCode can call message.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AuthFailed) && Intrinsics.areEqual(this.message, ((AuthFailed) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return ViewModelHelper.build(new StringBuilder("AuthFailed(message="), this.message, ")");
    }
}
