/*
 * Event carrying a Provider action; two instances are equal when their actions compare equal under
 * v_2.f, and the hash and text form come from the action alone.
 */
package app.action;

import app.callbacks.DispatchLambda;
import functions.Provider;
import util.v_2;

public final class OrderLoadFailed extends ActionEvent {
    public final Provider action;

    /**
     * The action is stored as given; hashCode calls action.hashCode(), so a null action throws
     * there.
     */
    public OrderLoadFailed(DispatchLambda action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderLoadFailed)) {
            return false;
        }
        OrderLoadFailed orderLoadFailed = (OrderLoadFailed) obj;
        if (!v_2.f(this.action, orderLoadFailed.action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        return "OrderLoadFailed(action=" + this.action + ")";
    }
}
