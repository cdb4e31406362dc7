/*
 * Action event that wraps a single callback. Two instances are equal when their callbacks match,
 * and the hash is that callback's own hash.
 */
package app.action;

import functions.Provider;
import app.callbacks.DispatchLambda;
import util.Intrinsics;

public final class AskToSignOut extends ActionEvent {
    public final Provider action;

    /**
     * Only a DispatchLambda is accepted here, yet it is stored in the wider Provider-typed field.
     */
    public AskToSignOut(DispatchLambda action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AskToSignOut)) {
            return false;
        }
        AskToSignOut other = (AskToSignOut) o;
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return action.hashCode();
    }

    @Override
    public final String toString() {
        return "AskToSignOut(action=" + action + ")";
    }
}
