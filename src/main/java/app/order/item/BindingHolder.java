package app.order.item;

import androidx.databinding.ViewDataBinding;

/**
 * Holds any ViewDataBinding as a public final field.
 */
public final class BindingHolder extends v1.r1_2 {
    public final ViewDataBinding binding;

    public BindingHolder(ViewDataBinding binding) {
        super(binding.h);
        this.binding = binding;
    }
}
