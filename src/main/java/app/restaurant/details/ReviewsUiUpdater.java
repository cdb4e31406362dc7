/*
 * One-argument callback on the reviews fragment, with two behaviors picked by variant. Variant 0
 * takes a Pair of counts: it shows the dashboard when either count is above zero and writes the
 * first count into ratingCountView and the second into commentCountView. Other variants take a
 * list of review items, switch between the list and the no-content layout, and feed the items
 * incrementally to the ReviewsAdapter, appending new pages and managing a trailing EmptyState
 * marker.
 */
package app.restaurant.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentRestaurantReviewBinding;
import app.order.item.EmptyState;
import app.order.item.ReviewsAdapter;

import com.calteza.ui.restaurant.details.RestaurantReviewFragment;
import com.calteza.ui.views.AppTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ReviewsUiUpdater extends ge.j_2 implements fe.l_2 {
    // 0: updates the rating and comment counters; any other value updates the review list
    public final int variant;
    public final RestaurantReviewFragment fragment;

    public ReviewsUiUpdater(RestaurantReviewFragment restaurantReviewFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = restaurantReviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        Object unit = kotlin.Unit.INSTANCE;
        RestaurantReviewFragment restaurantReviewFragment = this.fragment;
        if (this.variant == 0) {
            FragmentRestaurantReviewBinding binding = restaurantReviewFragment.binding;
            View dashboardLayout = (LinearLayout) binding.dashboardLayout;
            kotlin.Pair pair = (kotlin.Pair) obj;
            // Example: (0, 0) hides the dashboard with GONE (8), while (0, 3) shows it.
            dashboardLayout.setVisibility((((Number) pair.getFirst()).intValue() > 0 || ((Number) pair.getSecond()).intValue() > 0) ? 0 : 8);
            TextView ratingCountView = (AppTextView) binding.ratingCountView;
            Locale locale = Locale.getDefault();
            Object[] ratingArgs = {pair.getFirst()};
            // Formats with the device's default locale, which also governs how %d renders its
            // digits.
            String ratingText = String.format(locale, "De\u011ferlendirme(%d)", Arrays.copyOf(ratingArgs, ratingArgs.length));
            ratingCountView.setText(ratingText);
            TextView commentCountView = (AppTextView) binding.commentCountView;
            Locale commentLocale = Locale.getDefault();
            Object[] commentArgs = {pair.getSecond()};
            String commentText = String.format(commentLocale, "Yorum(%d)", Arrays.copyOf(commentArgs, commentArgs.length));
            commentCountView.setText(commentText);
        } else {
            List list = (List) obj;
            // i is 1 for a null or empty list and 0 otherwise, and it drives the two visibilities
            // below.
            if (list == null || list.isEmpty()) {
                i = 1;
            } else {
                i = 0;
            }
            View recyclerView = (RecyclerView) restaurantReviewFragment.binding.recyclerView;
            recyclerView.setVisibility(i != 0 ? 8 : 0);
            View noContentLayout = (LinearLayout) restaurantReviewFragment.binding.noContentLayout;
            noContentLayout.setVisibility(i != 0 ? 0 : 8);
            ReviewsAdapter reviewsAdapter = (ReviewsAdapter) restaurantReviewFragment.reviewAdapter.getValue();
            ArrayList items = reviewsAdapter.items;
            RecyclerView.Adapter observable = reviewsAdapter;
            // A null or empty list clears every accumulated item and redraws the whole list.
            if (list == null || list.isEmpty()) {
                items.clear();
                observable.notifyDataSetChanged();
            } else if (list.size() == 1 && (list.get(0) instanceof EmptyState)) {
                items.add(EmptyState.INSTANCE);
                observable.notifyItemRangeInserted(items.size() - 1, 1);
            } else {
                // Before a page is appended, a trailing EmptyState is removed. For example, 10
                // items ending in EmptyState become 9, with the removal reported at position 9; 5
                // new items are then reported as inserted at positions 9 to 13.
                if (items.size() > 0 && (items.get(items.size() - 1) instanceof EmptyState)) {
                    items.remove(items.size() - 1);
                    observable.notifyItemRangeRemoved(items.size(), 1);
                }
                items.addAll(list);
                observable.notifyItemRangeInserted(items.size() - list.size(), list.size());
            }
        }
        return unit;
    }
}
