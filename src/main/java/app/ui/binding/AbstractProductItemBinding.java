/*
 * Abstract binding for a product card. It holds title, card, image, description, progress bar,
 * price and badge views and a ProductCartItem model. ProductItemBinding4 supplies these views from
 * its layout and, on each bind pass, writes formatted prices, the quantity text, the product title
 * and the image into them. The model is public and replaced through setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.order.item.ProductCartItem;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppProgressBar;
import com.calteza.ui.views.AppTextView;

public abstract class AbstractProductItemBinding extends androidx.databinding.e_2 {

    /**
     * Assigned 0 in the static block below rather than inline; it and NO_FLAGS both hold zero.
     */
    public static final int NO_INDEX;
    public static final int NO_FLAGS = 0;

    static {
         NO_INDEX = 0;
    }

    public AbstractProductItemBinding(
            View view,
            AppTextView titleView,
            AppCardView cardView,
            AppCompatImageView imageView,
            AppTextView descriptionView,
            AppProgressBar progressBar,
            AppTextView priceView,
            AppTextView badgeView
    ) {
         super(0, view, null);
         this.titleView = titleView;
         this.cardView = cardView;
         this.imageView = imageView;
         this.descriptionView = descriptionView;
         this.progressBar = progressBar;
         this.priceView = priceView;
         this.badgeView = badgeView;
    }

    public ProductCartItem model;
    public final AppTextView descriptionView;
    public final AppTextView badgeView;
    public final AppProgressBar progressBar;
    public final AppCompatImageView imageView;
    public final AppTextView titleView;
    public final AppTextView priceView;
    public final AppCardView cardView;


    /**
     * Implementations are expected to store the item and mark it dirty so that the next bind pass
     * redraws the card.
     */
    public abstract void setModel(ProductCartItem viewModel);
}
