package app.restaurant.details;

public final class RestaurantTabsAdapter extends androidx.viewpager2.adapter.e_2 {
    public final boolean includeReviews;

    public RestaurantTabsAdapter(androidx.fragment.app.r0_2 fragmentManager, androidx.lifecycle.f0_2 lifecycle, boolean includeReviews) {
        super(fragmentManager, lifecycle);
        this.includeReviews = includeReviews;
    }

    // Number of tabs
    @Override
    public final int a() {
        // Two pages without reviews and three with them.
        return this.includeReviews ? 3 : 2;
    }
}
