/*
 * Holds a CardBinding, passing its h view to the superclass and exposing the binding.
 */
package app.order.item;

import app.ui.binding.CardBinding;

public final class RestaurantViewHolder extends v1.r1_2 {
    public final CardBinding binding;

    public RestaurantViewHolder(CardBinding rowRestaurantCardV2Binding) {
        super(rowRestaurantCardV2Binding.h);
        this.binding = rowRestaurantCardV2Binding;
    }
}
