/*
 * Action event that wraps one callback. It equals another instance when the callbacks match and is
 * hashed by that callback's hash.
 */
package app.action;

import functions.Provider;
import util.Intrinsics;

public final class CartClearForOtherRestaurant extends ActionEvent {
    public final Provider action;

    /**
     * Unlike CartClear, this constructor takes any Provider rather than requiring a
     * DispatchLambda.
     */
    public CartClearForOtherRestaurant(Provider action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartClearForOtherRestaurant)) {
            return false;
        }
        CartClearForOtherRestaurant other = (CartClearForOtherRestaurant) o;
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
        return "CartClearForOtherRestaurant(action=" + action + ")";
    }
}
