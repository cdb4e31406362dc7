/*
 * Holds an AbstractImageCardBinding, passing its h view to the superclass and exposing the binding
 * as a public field.
 */
package app.order.item;

import app.ui.binding.AbstractImageCardBinding;

public final class ProductCardViewHolder extends v1.r1_2 {
    public final AbstractImageCardBinding binding;

    public ProductCardViewHolder(AbstractImageCardBinding discoverCardBinding) {
        super(discoverCardBinding.h);
        this.binding = discoverCardBinding;
    }
}
