/*
 * Keeps the given binding after handing its h value to the superclass constructor.
 */
package app.order.item;

import androidx.databinding.ViewDataBinding;

public final class BindingHolder extends v1.r1_2 {
    public final androidx.databinding.e_2 binding;

    public BindingHolder(androidx.databinding.e_2 binding) {
        super(binding.h);
        this.binding = binding;
    }
}
