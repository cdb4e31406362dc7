/*
 * Immutable first-order discount warning with three amounts: the discount, the minimum cart price
 * and the remaining difference. CartWarningAdapter fills them into the first-order message in that
 * same order.
 */
package app.order.item;

import java.math.BigDecimal;

import app.format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FirstOrderDiscountWarning extends Warning {
    public final BigDecimal diff;
    public final BigDecimal discountAmount;
    public final BigDecimal minCartPrice;

    /**
     * Constructor order is discountAmount, minCartPrice, diff, which is the order the adapter
     * passes them to the message.
     */
    public FirstOrderDiscountWarning(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3) {
        this.discountAmount = bigDecimal;
        this.minCartPrice = bigDecimal2;
        this.diff = bigDecimal3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstOrderDiscountWarning)) {
            return false;
        }
        FirstOrderDiscountWarning firstOrderDiscountWarning = (FirstOrderDiscountWarning) obj;
        // All three amounts must match under BigDecimal equals, which also compares scale, so 5
        // and 5.0 differ.
        return Intrinsics.areEqual(this.discountAmount, firstOrderDiscountWarning.discountAmount) && Intrinsics.areEqual(this.minCartPrice, firstOrderDiscountWarning.minCartPrice) && Intrinsics.areEqual(this.diff, firstOrderDiscountWarning.diff);
    }

    public final int hashCode() {
        // Starts from discountAmount's hash times 31, lets FormatUtils.hashCombineValue fold in
        // minCartPrice, and adds diff's hash last, so it covers the same three fields as equals.
        return this.diff.hashCode() + FormatUtils.hashCombineValue(this.minCartPrice, this.discountAmount.hashCode() * 31, 31);
    }

    public final String toString() {
        // The label differs from the class name, so logs show FirstOrderDiscountMinCartAmount.
        return "FirstOrderDiscountMinCartAmount(discountAmount=" + this.discountAmount + ", minCartPrice=" + this.minCartPrice + ", diff=" + this.diff + ")";
    }
}
