/*
 * Event carrying a non-null cart menu state, with value equality: two instances holding the same
 * state are equal and hash alike.
 */
package app.ui.navigation;

import app.address.maps.AddressFormEvent;

import com.calteza.model.ActionMenu$Cart$State;

import util.Intrinsics;

public final class CartMenuVisibilityChanged extends AddressFormEvent {
    public final ActionMenu$Cart$State state;

    public CartMenuVisibilityChanged(ActionMenu$Cart$State state) {
        super();
        // Throws at construction for a null state, which lets hashCode call state.hashCode without
        // a null check.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CartMenuVisibilityChanged)) {
            return false;
        } else {
            CartMenuVisibilityChanged changed = (CartMenuVisibilityChanged) other;
            // States are compared by reference, so equality depends on both events holding the
            // very same state object.
            return this.state == changed.state;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "CartMenuVisibilityChanged(state=" + this.state + ")";
    }
}
