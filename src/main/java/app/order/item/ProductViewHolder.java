/*
 * Holds an AbstractPaymentCardBinding, passing its h view to the superclass and exposing the
 * binding as a public field.
 */
package app.order.item;

import app.ui.binding.AbstractPaymentCardBinding;

public final class ProductViewHolder extends v1.r1_2 {
    public final AbstractPaymentCardBinding binding;

    public ProductViewHolder(AbstractPaymentCardBinding rowOptionsBinding) {
        super(rowOptionsBinding.h);
        this.binding = rowOptionsBinding;
    }
}
