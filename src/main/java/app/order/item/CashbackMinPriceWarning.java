/*
 * Immutable cashback warning that holds the minimum cart price and the remaining difference, which
 * CartWarningAdapter formats into the cashback minimum-cart message.
 */
package app.order.item;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CashbackMinPriceWarning extends Warning {
    public final BigDecimal diff;
    public final BigDecimal minCartPrice;

    /**
     * Argument order is minCartPrice, then diff; swapping them swaps the two amounts in the
     * message shown.
     */
    public CashbackMinPriceWarning(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.minCartPrice = bigDecimal;
        this.diff = bigDecimal2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbackMinPriceWarning)) {
            return false;
        }
        CashbackMinPriceWarning cashbackMinPriceWarning = (CashbackMinPriceWarning) obj;
        // BigDecimal equality also compares scale, so amounts of 10 and 10.00 make two unequal
        // warnings.
        return Intrinsics.areEqual(this.minCartPrice, cashbackMinPriceWarning.minCartPrice) && Intrinsics.areEqual(this.diff, cashbackMinPriceWarning.diff);
    }

    public final int hashCode() {
        // Example: a minCartPrice hash of 4 and a diff hash of 7 give 4 * 31 + 7 = 131.
        return this.diff.hashCode() + (this.minCartPrice.hashCode() * 31);
    }

    public final String toString() {
        return "CashbackMinPrice(minCartPrice=" + this.minCartPrice + ", diff=" + this.diff + ")";
    }
}
