/*
 * Keeps an AbstractProductItemBinding after passing its h value up to the superclass constructor.
 */
package app.order.item;

import app.ui.binding.AbstractProductItemBinding;

public final class ProductHolder extends v1.r1_2 {

    public static final int defaultType = 0;
    public final AbstractProductItemBinding binding;

    public ProductHolder(AbstractProductItemBinding binding) {
        super(binding.h);
        this.binding = binding;
    }
}
