/*
 * Wraps a SingleTextBinding, passing its h value to the superclass constructor and keeping the
 * binding.
 */
package app.order.item;

import app.ui.binding.SingleTextBinding;

public final class BannerHolder extends v1.r1_2 {
    public final SingleTextBinding binding;

    public BannerHolder(SingleTextBinding binding) {
        super(binding.h);
        this.binding = binding;
    }
}
