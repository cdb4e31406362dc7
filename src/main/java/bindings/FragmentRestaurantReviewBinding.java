/*
 * Holds the review screen's root, dashboard, image, empty-state layout, list and count texts as
 * final fields set once by the constructor.
 */
package bindings;

import android.view.View;

/**
 * View binding of fragment_restaurant_review. ratingCountView and commentCountView are the names
 * ReviewsUiUpdater reads for rating_count_text and review_count_text.
 */
public final class FragmentRestaurantReviewBinding {
    public final View root;
    public final View dashboardLayout;
    public final View imageView7;
    public final View noContentLayout;
    public final View ratingCountText;
    public final View recyclerView;
    public final View reviewCountText;
    public final View ratingCountView;
    public final View commentCountView;

    /**
     * kind is accepted but not stored.
     */
    public FragmentRestaurantReviewBinding(View root, View dashboardLayout, View imageView7, View noContentLayout,
            View ratingCountText, View recyclerView, View reviewCountText, int kind) {
        this.root = root;
        this.dashboardLayout = dashboardLayout;
        this.imageView7 = imageView7;
        this.noContentLayout = noContentLayout;
        this.ratingCountText = ratingCountText;
        this.recyclerView = recyclerView;
        this.reviewCountText = reviewCountText;
        // Each count view is stored under two names: ratingCountView is the same object as
        // ratingCountText, and commentCountView the same as reviewCountText. A change made through
        // either name shows on one view.
        this.ratingCountView = ratingCountText;
        this.commentCountView = reviewCountText;
    }
}
