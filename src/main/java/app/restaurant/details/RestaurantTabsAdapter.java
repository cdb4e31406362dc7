/*
 * ViewPager2 adapter that creates the tab fragments of the restaurant screen: two tabs, or three
 * when includeReviews is true.
 */
package app.restaurant.details;

import androidx.fragment.app.Fragment;

import com.calteza.ui.restaurant.details.RestaurantInfoFragment;
import com.calteza.ui.restaurant.details.RestaurantMenuFragment;
import com.calteza.ui.restaurant.details.RestaurantReviewFragment;

public final class RestaurantTabsAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final boolean includeReviews;

    public RestaurantTabsAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, boolean includeReviews) {
        super(fragmentManager, lifecycle);
        this.includeReviews = includeReviews;
    }

    // Number of tabs
    @Override
    public final int getItemCount() {
        return this.includeReviews ? 3 : 2;
    }

    /** Menu first, then Reviews when the restaurant shows ratings, and About last. */
    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new RestaurantMenuFragment();
        }
        // With includeReviews true the positions map to 0 menu, 1 reviews and 2 info; with false
        // they map to 0 menu and 1 info, because position 1 falls through.
        if (position == 1 && this.includeReviews) {
            return new RestaurantReviewFragment();
        }
        // Any position not matched above, including out-of-range ones, gets an info fragment.
        return new RestaurantInfoFragment();
    }
}
