/*
 * Holds one product option group row. It keeps the row's binding and a mutable selected option,
 * which is not set here and starts null, and it registers a click listener on the row root when
 * the holder is built.
 */
package app.order.item;

import com.google.android.material.datepicker.IndexedClickListener;
import com.calteza.model.product.Option;

import databinding.ProductOptionGroupBinding;

import recycler.BaseViewHolder;

public final class AppCardViewHolder extends BaseViewHolder {

    public final ProductOptionGroupBinding binding;
    public Option selectedOption;
    public static final int DEFAULT_TYPE = 0;

    public AppCardViewHolder(ProductOptionGroupBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(
                new IndexedClickListener(this, 4)
        );
    }
}
