/*
 * Immutable price outline for an order, made of a discount list and three BigDecimal amounts,
 * compared and hashed by all four.
 */
package app.ordersummary;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Holds outline information (discounts and amounts) for an order
 */
final public class OutlineData {


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutlineData)) return false;

        OutlineData outlineData = (OutlineData) other;
        if (!Intrinsics.areEqual(this.discounts, outlineData.discounts)) return false;
        if (!Intrinsics.areEqual(this.amount, outlineData.amount)) return false;
        // BigDecimal equality includes scale, so totals of 5.0 and 5.00 make two outlines unequal.
        if (!Intrinsics.areEqual(this.totalAmount, outlineData.totalAmount)) return false;
        if (!Intrinsics.areEqual(this.deliveryFee, outlineData.deliveryFee)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((discounts * 31 + amount) * 31 + totalAmount) * 31 + deliveryFee over the
        // parts' hash codes; discounts is dereferenced here, so a null list throws even though
        // equals accepts it.
        int hash = this.discounts.hashCode() * 31;
        hash = hash + this.amount.hashCode();
        hash = hash * 31 + this.totalAmount.hashCode();
        hash = hash * 31 + this.deliveryFee.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return ("OutlineData(discounts=" + this.discounts) + ", amount=" + this.amount + ", " +
                "totalAmount=" + this.totalAmount + ", deliveryFee=" + this.deliveryFee + ")";
    }

    public OutlineData(List discounts, BigDecimal amount, BigDecimal totalAmount, BigDecimal deliveryFee) {
        // The three amounts are required and throw when null; discounts is not checked.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(deliveryFee, "deliveryFee");
        this.discounts = discounts;
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.deliveryFee = deliveryFee;
    }

    public final BigDecimal amount;
    public final BigDecimal deliveryFee;
    /**
     * A raw List, so this class fixes no element type for the discounts.
     */
    public final List discounts;
    public final BigDecimal totalAmount;
}
