/*
 * Holds a WorkingTimeItemBindingBase, passing its h view to the superclass and exposing the
 * binding as a public field.
 */
package app.order.item;

import app.ui.binding.WorkingTimeItemBindingBase;

public final class SpotlightViewHolder extends v1.r1_2 {
    public final WorkingTimeItemBindingBase binding;

    public SpotlightViewHolder(WorkingTimeItemBindingBase itemWorkingTimeBinding) {
        super(itemWorkingTimeBinding.h);
        this.binding = itemWorkingTimeBinding;
    }
}
