package app.order.item;

import app.databinding.ProductOptionBinding;

/**
 * Holds the option row binding (item_product_option) given at creation.
 */
public final class ProductOptionViewHolder extends v1.r1_2 {
    public final ProductOptionBinding binding;

    public ProductOptionViewHolder(ProductOptionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
