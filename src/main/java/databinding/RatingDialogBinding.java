/*
 * Holds the rating dialog's views as typed final references that the constructor sets once; there
 * is no getRoot, so callers read root directly. The three OrderRateView rows each report their own
 * score of 1 to 10 through their listener.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.OrderRateView;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of dialog_rating (root CoordinatorLayout and the views the rating dialog uses). */
public final class RatingDialogBinding {
    public final CoordinatorLayout root;
    public final AppButton closeButton;
    /**
     * Passed separately from root even though both are CoordinatorLayouts.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final OrderRateView rateViewServe;
    public final OrderRateView rateViewSpeed;
    public final OrderRateView rateViewTaste;
    public final TextInputEditText reviewText;
    public final NestedScrollView scrollView;
    public final AppTextView titleText;

    /**
     * The three rate views come in the order serve, speed, taste. They share a type, so swapping
     * them compiles but files each score under the wrong category.
     */
    public RatingDialogBinding(CoordinatorLayout root, AppButton closeButton, CoordinatorLayout coordinatorLayout,
            OrderRateView rateViewServe, OrderRateView rateViewSpeed, OrderRateView rateViewTaste,
            TextInputEditText reviewText, NestedScrollView scrollView, AppTextView titleText, int unused) {
        this.root = root;
        this.closeButton = closeButton;
        this.coordinatorLayout = coordinatorLayout;
        this.rateViewServe = rateViewServe;
        this.rateViewSpeed = rateViewSpeed;
        this.rateViewTaste = rateViewTaste;
        this.reviewText = reviewText;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
