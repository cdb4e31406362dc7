/*
 * Adds the product screen's extra views to ProductBinding. The parent constructor receives the
 * shared views, and this class keeps typed references to the root, the add-to-cart button, the
 * option list and the scroll view.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ProductBinding;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.NumberSpinnerView;

/**
 * View binding of fragment_product as ProductFragment builds it; the drawn views are named as in
 * ProductBinding, plus the add-to-cart button, the option list and the scroll view.
 */
public final class FragmentProductBinding extends ProductBinding {

    /**
     * The same root object that goes to the parent, kept here as a ConstraintLayout so callers
     * need no cast.
     */
    public final ConstraintLayout rootLayout;
    public final AppButton addToCartButton;
    public final RecyclerView rvOptions;
    public final NestedScrollView scrollView;

    /**
     * The parameter order differs from the parent's: rvOptions and scrollView sit between
     * quantityLayout and titleText here, and they are not forwarded.
     */
    public FragmentProductBinding(ConstraintLayout root, AppButton addToCartButton, AppTextView baseAmountText,
            AppTextView basePriceText, ConstraintLayout containerLayout, AppTextView descText,
            AppTextView discountedAmountText, AppTextView discountedPriceText, ConstraintLayout footerLayout,
            AppCardView imageCardView, AppCompatImageView productImage, NumberSpinnerView quantityLayout,
            RecyclerView rvOptions, NestedScrollView scrollView, AppTextView titleText) {
        // Every argument except rvOptions and scrollView is forwarded in the same relative order;
        // the language requires this call to come before the field assignments.
        super(root, addToCartButton, baseAmountText, basePriceText, containerLayout, descText, discountedAmountText,
                discountedPriceText, footerLayout, imageCardView, productImage, quantityLayout, titleText);
        this.rootLayout = root;
        this.addToCartButton = addToCartButton;
        this.rvOptions = rvOptions;
        this.scrollView = scrollView;
    }
}
