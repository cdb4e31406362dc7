/*
 * Wraps a ProductOptionBinding for one cart-warning row, handing its cardView, cast to
 * AppCardView, to the superclass and keeping the binding so CartWarningAdapter can set the title.
 */
package app.order.item;

import com.calteza.ui.views.AppCardView;

import app.databinding.ProductOptionBinding;

public final class CartWarningViewHolder extends v1.r1_2 {
    public final ProductOptionBinding binding;

    public CartWarningViewHolder(ProductOptionBinding itemCartWarningBinding) {
        super((AppCardView) itemCartWarningBinding.cardView);
        this.binding = itemCartWarningBinding;
    }
}
