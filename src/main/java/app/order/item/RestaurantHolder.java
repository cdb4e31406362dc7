/*
 * Pairs a data binding, whose root becomes the holder view, with the adapter whose flags and pool
 * are read at bind time.
 */
package app.order.item;

import androidx.databinding.ViewDataBinding;

public final class RestaurantHolder extends v1.r1_2 {
    public final RestaurantAdapter adapter;
    public final ViewDataBinding binding;

    public RestaurantHolder(RestaurantAdapter adapter, ViewDataBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
