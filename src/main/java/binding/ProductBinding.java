/*
 * Keeps fragment_product's views as public final fields, set once from the constructor's
 * arguments. It has neither getRoot nor the ViewBinding interface, so callers read root directly.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.NumberSpinnerView;

/**
 * The views of fragment_product under the names ProductUiUpdate draws into: the add/update button
 * (actionText), title and description, the header's unit prices (basePriceText struck, priceText)
 * and the footer's totals (baseAmountText struck, totalText), the quantity spinner and the image.
 */
public class ProductBinding {

    /**
     * Typed as plain View rather than the root's own layout class.
     */
    public final View root;
    public final AppButton actionText;
    public final AppTextView baseAmountText;
    public final AppTextView basePriceText;
    public final ConstraintLayout containerLayout;
    public final AppTextView descriptionText;
    public final AppTextView totalText;
    public final AppTextView priceText;
    public final ConstraintLayout footerLayout;
    public final AppCardView imageCardView;
    public final AppCompatImageView productImage;
    public final NumberSpinnerView quantitySpinner;
    public final AppTextView titleText;

    /**
     * Takes thirteen views in positional order, six of them AppTextView. Swapping two of those
     * still compiles but puts a title, price or total into the wrong view.
     */
    public ProductBinding(View root, AppButton actionText, AppTextView baseAmountText, AppTextView basePriceText,
            ConstraintLayout containerLayout, AppTextView descriptionText, AppTextView totalText, AppTextView priceText,
            ConstraintLayout footerLayout, AppCardView imageCardView, AppCompatImageView productImage,
            NumberSpinnerView quantitySpinner, AppTextView titleText) {
        this.root = root;
        this.actionText = actionText;
        this.baseAmountText = baseAmountText;
        this.basePriceText = basePriceText;
        this.containerLayout = containerLayout;
        this.descriptionText = descriptionText;
        // totalText comes before priceText in the parameter list, so callers pass the footer total
        // before the header price.
        this.totalText = totalText;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.imageCardView = imageCardView;
        this.productImage = productImage;
        this.quantitySpinner = quantitySpinner;
        this.titleText = titleText;
    }
}
