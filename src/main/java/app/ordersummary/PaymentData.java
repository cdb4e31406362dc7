/*
 * Immutable payment selection holding a payment type, a customer state and a card, any of which
 * may be null.
 */
package app.ordersummary;

import com.calteza.model.PaymentType;
import com.calteza.model.payment.PaymentCustomerState;

import app.result.PaymentCard;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentData {


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentData)) {
            return false;
        }

        PaymentData paymentData = (PaymentData) other;
        if (!Intrinsics.areEqual(this.paymentType, paymentData.paymentType)) {
            return false;
        }
        // customerState is compared by reference, the other two fields by null-safe equals.
        if (this.customerState != paymentData.customerState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCard, paymentData.paymentCard)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PaymentType paymentType = this.paymentType;
        // Starts at 0 and adds 0 for each null field, so an all-null instance hashes to 0; the
        // full formula is (type * 31 + state) * 31 + card.
        int hash = 0;
        hash = (hash + (paymentType == null ? 0 : paymentType.hashCode())) * 31;
        PaymentCustomerState state = this.customerState;
        hash = (hash + (state == null ? 0 : state.hashCode())) * 31;
        PaymentCard card = this.paymentCard;
        if (card != null) {
            hash = hash + card.hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return "PaymentData(paymentType="  + this.paymentType + ", customerState="+ this.customerState + ", paymentCard="+ this.paymentCard + ")";
    }

    /**
     * No argument is checked, so null values pass straight into the fields.
     */
    public PaymentData(final PaymentType paymentType, final PaymentCustomerState customerState, final PaymentCard paymentCard) {
        this.paymentType = paymentType;
        this.customerState = customerState;
        this.paymentCard = paymentCard;
    }

    /**
     * Fields are declared in a different order from the constructor parameters, which take type,
     * then state, then card.
     */
    public final PaymentCard paymentCard;
    public final PaymentType paymentType;
    public final PaymentCustomerState customerState;


}
