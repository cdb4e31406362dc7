/*
 * Holds an AbstractOrderNoteBinding after passing its h value to the superclass constructor.
 */
package app.order.item;

import app.ui.binding.AbstractOrderNoteBinding;

public final class SliderHolder extends v1.r1_2 {
    public final AbstractOrderNoteBinding binding;

    public SliderHolder(AbstractOrderNoteBinding binding) {
        super(binding.h);
        this.binding = binding;
    }
}
