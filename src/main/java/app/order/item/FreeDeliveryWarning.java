/*
 * Immutable warning that holds only diff, the amount CartWarningAdapter puts into the delivery-fee
 * message.
 */
package app.order.item;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class FreeDeliveryWarning extends Warning {
    public final BigDecimal diff;

    public FreeDeliveryWarning(BigDecimal bigDecimal) {
        this.diff = bigDecimal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeDeliveryWarning)) {
            return false;
        }
        // Equal only when diff matches under BigDecimal equals, with scale included.
        return Intrinsics.areEqual(this.diff, ((FreeDeliveryWarning) obj).diff);
    }

    public final int hashCode() {
        return this.diff.hashCode();
    }

    public final String toString() {
        // Logged under the label FreeDeliveryThreshold rather than the class name.
        return "FreeDeliveryThreshold(diff=" + this.diff + ")";
    }
}
