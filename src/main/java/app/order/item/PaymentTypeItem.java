/*
 * Row model for one payment type, holding the type, a boolean state, an optional onCheck callback
 * and how the row is checked. It implements CheckableItem by returning checkType and state. state
 * is the only mutable field, and it takes part in equals and hashCode, so changing it on an item
 * already stored in a hash-based collection leaves that item filed under its old hash. The mask
 * constructor fills defaults for state and onCheck and always uses CheckType.Radio.
 */
package app.order.item;

import com.calteza.model.PaymentType;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeItem implements CheckableItem {
    public final CheckType checkType;
    public final fe.l_2 onCheck;
    public final PaymentType paymentType;
    /**
     * Mutable so the check state can be changed in place; getState returns whatever value it holds
     * now.
     */
    public boolean state;

    /**
     * paymentType and checkType must be non-null; onCheck may be null, and hashCode counts a null
     * onCheck as 0.
     */
    public PaymentTypeItem(PaymentType paymentType, boolean z, fe.l_2 onCheck, CheckType checkType) {
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(checkType, "checkType");
        this.paymentType = paymentType;
        this.state = z;
        this.onCheck = onCheck;
        this.checkType = checkType;
    }

    @Override
    public CheckType getCheckType() {
        return this.checkType;
    }

    @Override
    public boolean getState() {
        return this.state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentTypeItem)) {
            return false;
        }
        PaymentTypeItem paymentTypeItem = (PaymentTypeItem) obj;
        // Compares all four fields: onCheck by equals and checkType by reference.
        return Intrinsics.areEqual(this.paymentType, paymentTypeItem.paymentType) && this.state == paymentTypeItem.state && Intrinsics.areEqual(this.onCheck, paymentTypeItem.onCheck) && this.checkType == paymentTypeItem.checkType;
    }

    public final int hashCode() {
        // Example: a paymentType hash of 3, state true (1231), a null onCheck and a checkType hash
        // of 5 give (3 * 31 + 1231) * 31 = 41044, then (41044 + 0) * 31 + 5 = 1272369.
        int hashCode = ((this.paymentType.hashCode() * 31) + (this.state ? 1231 : 1237)) * 31;
        fe.l_2 onCheck = this.onCheck;
        return this.checkType.hashCode() + ((hashCode + (onCheck == null ? 0 : onCheck.hashCode())) * 31);
    }

    public final String toString() {
        PaymentType paymentType = this.paymentType;
        boolean z = this.state;
        fe.l_2 onCheck = this.onCheck;
        CheckType checkType = this.checkType;
        StringBuilder sb = new StringBuilder("Item(paymentType=");
        sb.append(paymentType);
        sb.append(", state=");
        sb.append(z);
        sb.append(", onCheck=");
        sb.append(onCheck);
        sb.append(", checkType=");
        sb.append(checkType);
        sb.append(")");
        return sb.toString();
    }

    // Bits set in mask select the default value for the matching argument
    public PaymentTypeItem(PaymentType type, boolean z, fe.l_2 onCheck, int mask) {
        // Example: mask 6 forces state to false and onCheck to null whatever was passed; mask 2
        // keeps onCheck but forces state to false.
        this(type, (mask & 2) != 0 ? false : z, (mask & 4) != 0 ? null : onCheck, CheckType.Radio);
    }
}
