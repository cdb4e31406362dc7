package app.order.item;

import app.ui.binding.TextRowBinding;

/**
 * Holds the order-details product row binding given at creation.
 */
public final class TextRowViewHolder extends v1.r1_2 {
    public final TextRowBinding binding;

    public TextRowViewHolder(TextRowBinding binding) {
        super(binding.h);
        this.binding = binding;
    }
}
