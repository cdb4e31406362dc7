/*
 * Holds a PaymentBindingBase and the PaymentTypeAdapter that created it, so binding code can read
 * the adapter's checkable flag; the binding's h view goes to the superclass.
 */
package app.order.item;

import app.ui.binding.PaymentBindingBase;

public final class PaymentTypeViewHolder extends v1.r1_2 {
    public final PaymentTypeAdapter adapter;
    public final PaymentBindingBase binding;

    public PaymentTypeViewHolder(PaymentTypeAdapter paymentTypeAdapter, PaymentBindingBase itemPaymentTypeBinding) {
        super(itemPaymentTypeBinding.h);
        this.adapter = paymentTypeAdapter;
        this.binding = itemPaymentTypeBinding;
    }
}
