package app.ordersummary;

import app.auth.AuthRepository;
import cart.mode.ListMode;

/**
 * Event that carries one ListMode and is equal to another when both hold the same mode reference.
 */
public final class PaymentWindowDismissed extends AuthRepository {
    public final ListMode mode;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PaymentWindowDismissed && this.mode == ((PaymentWindowDismissed)other).mode;
    }

    @Override
    public int hashCode() {
        // Throws when mode is null, even though equals and the constructor accept null.
        return this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentWindowDismissed(mode=" + this.mode + ")";
    }

    public PaymentWindowDismissed(ListMode mode) {
        this.mode = mode;
    }
}
