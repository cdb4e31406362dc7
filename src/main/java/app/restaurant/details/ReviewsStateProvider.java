/*
 * Singleton INSTANCE whose b() builds a new ReviewsAdapter on every call, so each caller gets its
 * own adapter object.
 */
package app.restaurant.details;

import app.order.item.ReviewsAdapter;

public final class ReviewsStateProvider extends ge.j_2 implements fe.a_2 {
    public static final ReviewsStateProvider INSTANCE = new ReviewsStateProvider(0);

    public ReviewsStateProvider(int i) {
        super(i);
    }

    @Override
    public final ReviewsAdapter b() {
        return new ReviewsAdapter();
    }
}
