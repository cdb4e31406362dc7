/*
 * Holds a ProductCardBindingBase, passing its h view to the superclass and exposing the binding as
 * a public field.
 */
package app.order.item;

import app.ui.binding.ProductCardBindingBase;

public final class CategoryViewHolder extends v1.r1_2 {
    public final ProductCardBindingBase binding;

    public CategoryViewHolder(ProductCardBindingBase itemRestaurantMenuHeader) {
        super(itemRestaurantMenuHeader.h);
        this.binding = itemRestaurantMenuHeader;
    }
}
