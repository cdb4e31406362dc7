/*
 * Stateless UI event; ReviewsScrollListener sends its shared INSTANCE to request more reviews.
 */
package app.restaurant.details;

public final class LoadMoreReviews implements UiEvent {
    public static final LoadMoreReviews INSTANCE = new LoadMoreReviews();
}
