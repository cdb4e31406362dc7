/*
 * Wraps an OrderHeaderBinding, passing its h view to the superclass and exposing the binding as a
 * public final field.
 */
package app.order.item;

import app.ui.binding.OrderHeaderBinding;

public final class BannerViewHolder extends v1.r1_2 {
    public final OrderHeaderBinding binding;

    public BannerViewHolder(OrderHeaderBinding orderCheckoutBinding) {
        super(orderCheckoutBinding.h);
        this.binding = orderCheckoutBinding;
    }
}
