/*
 * Immutable UI event holding one PaymentStep in state; equals compares that step with ==, so two
 * events match only when both hold the identical step object.
 */
package app.restaurant.details;

public final class AppBarLayoutStateChanged implements UiEvent {
    public final PaymentStep state;

    public AppBarLayoutStateChanged(PaymentStep paymentStep) {
        this.state = paymentStep;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AppBarLayoutStateChanged) && this.state == ((AppBarLayoutStateChanged) other).state;
    }

    public int hashCode() {
        // Requires a non-null state, since a null one throws NullPointerException here.
        return this.state.hashCode();
    }

    public String toString() {
        return "AppBarLayoutStateChanged(state=" + this.state + ')';
    }
}
