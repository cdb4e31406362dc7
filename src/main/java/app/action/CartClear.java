/*
 * Action event that wraps one callback for clearing the cart. Equality and hash come from that
 * callback alone.
 */
package app.action;

import functions.Provider;
import app.callbacks.DispatchLambda;
import util.Intrinsics;

public final class CartClear extends ActionEvent {
    public final Provider action;

    /**
     * Only a DispatchLambda is accepted, while the field is typed as the wider Provider.
     */
    public CartClear(DispatchLambda action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartClear)) {
            return false;
        }
        CartClear other = (CartClear) o;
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
        return "CartClear(action=" + action + ")";
    }
}
