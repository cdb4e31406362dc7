/*
 * Keeps the order details screen's views as public final fields, each assigned once in the
 * constructor, and getRoot returns the same root field. It does not implement ViewBinding, so
 * callers reach it only through this class's own type.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppDivider;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.RatingView;

/**
 * View binding of fragment_order_details: the root and the views the order details screen fills.
 * Fields carry the names the screen's code reads them by (address_text is address, basket_amount_text
 * is subtotal, total_amount_title_text is paymentStatus, ...).
 */
public final class OrderDetailsBinding {
    public final ConstraintLayout root;
    public final AppImageView addressIcon;
    public final AppTextView address;
    public final AppTextView subtotal;
    public final AppButton callButton;
    public final AppTextView date;
    public final LinearLayout footerLayout;
    public final AppTextView noteText;
    public final AppImageView paymentTypeImage;
    public final AppTextView paymentTypeText;
    public final AppButton rateButton;
    public final RatingView ratingView;
    public final AppDivider ratingDivider;
    public final LinearLayout ratingLayer;
    public final AppButton reorderButton;
    public final ConstraintLayout restaurantLayer;
    public final AppTextView restaurantName;
    public final RecyclerView rvProducts;
    public final NestedScrollView scrollView;
    public final LottieAnimationView stateAnim;
    public final AppCompatImageView stateImage;
    public final AppTextView stateText;
    public final AppTextView total;
    public final AppTextView paymentStatus;

    /**
     * Takes twenty-four views in positional order, nine of them AppTextView. Swapping two text
     * arguments still compiles and puts the text into the wrong view.
     */
    public OrderDetailsBinding(ConstraintLayout root, AppImageView addressImage, AppTextView addressText,
            AppTextView basketAmountText, AppButton callButton, AppTextView dateText, LinearLayout footerLayout,
            AppTextView notesText, AppImageView paymentTypeImage, AppTextView paymentTypeText, AppButton rateButton,
            RatingView rateView, AppDivider ratingDivider, LinearLayout ratingLayer, AppButton reorderButton,
            ConstraintLayout restaurantLayer, AppTextView restaurantText, RecyclerView rvProducts,
            NestedScrollView scrollView, LottieAnimationView stateAnim, AppCompatImageView stateImage,
            AppTextView stateText, AppTextView totalAmountText, AppTextView totalAmountTitleText) {
        this.root = root;
        // The addressImage parameter is kept as addressIcon; only the field name changes, not the
        // view.
        this.addressIcon = addressImage;
        this.address = addressText;
        // basketAmountText is stored as subtotal, so code that writes subtotal changes that view.
        this.subtotal = basketAmountText;
        this.callButton = callButton;
        this.date = dateText;
        this.footerLayout = footerLayout;
        this.noteText = notesText;
        this.paymentTypeImage = paymentTypeImage;
        this.paymentTypeText = paymentTypeText;
        this.rateButton = rateButton;
        this.ratingView = rateView;
        this.ratingDivider = ratingDivider;
        this.ratingLayer = ratingLayer;
        this.reorderButton = reorderButton;
        this.restaurantLayer = restaurantLayer;
        this.restaurantName = restaurantText;
        this.rvProducts = rvProducts;
        this.scrollView = scrollView;
        this.stateAnim = stateAnim;
        this.stateImage = stateImage;
        this.stateText = stateText;
        this.total = totalAmountText;
        // The last two arguments land in total and paymentStatus, in that order. Swapping them at
        // the call site swaps the amount view and its title view.
        this.paymentStatus = totalAmountTitleText;
    }

    /**
     * Returns the same object as the public root field. The name matches ViewBinding's getRoot
     * even though the interface is not implemented.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
