/*
 * Holds an AbstractCartItemBinding, passing its h value to the superclass so both stay paired.
 */
package app.order.item;

import app.ui.binding.AbstractCartItemBinding;

public final class CampaignHolder extends v1.r1_2 {
    public final AbstractCartItemBinding binding;

    public CampaignHolder(AbstractCartItemBinding binding) {
        super(binding.h);
        this.binding = binding;
    }
}
