package app.order.item;

import app.ui.binding.ButtonImageBindingBase;

/**
 * Holds the address row binding given at creation.
 */
public final class AddressViewHolder extends v1.r1_2 {
    public final ButtonImageBindingBase binding;

    public AddressViewHolder(ButtonImageBindingBase binding) {
        super(binding.h);
        this.binding = binding;
    }
}
