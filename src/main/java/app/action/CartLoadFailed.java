/*
 * Action event for a failed cart load that carries an optional message and an optional callback.
 * Equality, hash and text form use both.
 */
package app.action;

import functions.Provider;

public final class CartLoadFailed extends ActionEvent {
    public final String message;
    public final Provider action;

    public CartLoadFailed(String message, Provider action) {
        this.message = message;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartLoadFailed)) {
            return false;
        }
        CartLoadFailed other = (CartLoadFailed) o;
        String message = other.message;
        // The message is compared before the callback, and both must match for the instances to be
        // equal.
        if (!util.Intrinsics.areEqual(this.message, message)) {
            return false;
        }
        if (!util.Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Each null field contributes 0, so a null message with a callback hash of 7 gives 0 * 31
        // + 7 = 7.
        int hash = (message == null ? 0 : message.hashCode()) * 31;
        Provider action = this.action;
        return hash + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CartLoadFailed(message=" + message + ", action=" + action + ")";
    }
}
