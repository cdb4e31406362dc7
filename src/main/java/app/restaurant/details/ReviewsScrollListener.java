package app.restaurant.details;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel;
import com.calteza.ui.restaurant.details.RestaurantReviewFragment;

import v1.g1_2;

/**
 * Loads more reviews from scroll state changes on the review list.
 */
public final class ReviewsScrollListener extends g1_2 {
    public final RestaurantReviewFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ReviewsScrollListener(LinearLayoutManager linearLayoutManager, RestaurantReviewFragment restaurantReviewFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = restaurantReviewFragment;
    }

    @Override
    public final void a(int newState, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int childCount = linearLayoutManager.w();
        int itemCount = linearLayoutManager.E();
        int position = linearLayoutManager.R0();
        // Requests the next page once the end of a list of at least 20 reviews is reached
        if (childCount + position < itemCount || position < 0 || itemCount < 20) {
            return;
        }
        int companion = RestaurantReviewFragment.INSTANCE;
        ((RestaurantDetailsViewModel) this.fragment.viewModel.getValue()).handleIntent(LoadMoreReviews.INSTANCE);
    }
}
