/*
 * Immutable view state pairing a cashback status with a BigDecimal amount, compared and hashed by
 * both fields.
 */
package app.ordersummary;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CashbackState
        extends OrderSummaryViewState {
    public final CashbackStatus status;
    public final BigDecimal amount;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CashbackState)) return false;

        CashbackState cashbackState = (CashbackState) other;
        // status is compared by reference, while amount goes through null-safe equals, so amounts
        // of 1.0 and 1.00 make two states unequal because BigDecimal equality includes scale.
        if (this.status != cashbackState.status) return false;
        if (!Intrinsics.areEqual(this.amount, cashbackState.amount)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashCode throws if either one is null.
        int hash = this.status.hashCode() * 31;
        hash = hash + this.amount.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return ("CashbackState(status=" + this.status) + ", amount=" + this.amount + ')';
    }

    public CashbackState(CashbackStatus status, BigDecimal amount) {
        this.status = status;
        this.amount = amount;
    }

}
