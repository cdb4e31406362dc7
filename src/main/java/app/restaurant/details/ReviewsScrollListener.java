/*
 * Scroll listener on the reviews list that sends LoadMoreReviews to the fragment's view model when
 * the scroll state changes while the last item is on screen.
 */
package app.restaurant.details;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel;
import com.calteza.ui.restaurant.details.RestaurantReviewFragment;


public final class ReviewsScrollListener extends RecyclerView.OnScrollListener {
    public final RestaurantReviewFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ReviewsScrollListener(LinearLayoutManager linearLayoutManager, RestaurantReviewFragment restaurantReviewFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = restaurantReviewFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int childCount = linearLayoutManager.getChildCount();
        int itemCount = linearLayoutManager.getItemCount();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        // Requests the next page once the end of a list of at least 20 reviews is reached
        if (childCount + position < itemCount || position < 0 || itemCount < 20) {
            return;
        }
        int companion = RestaurantReviewFragment.initialPosition;
        ((RestaurantDetailsViewModel) this.fragment.viewModelLazy.getValue()).handleIntent(LoadMoreReviews.INSTANCE);
    }
}
