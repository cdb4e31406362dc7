package app.orderlist;

import com.calteza.model.order.OrderRating;

/**
 * A rating dialog's result for one order: its id and the rating given, or null when the dialog was
 * closed without rating.
 */
public final class RatingSubmission {
    public final int orderId;
    public final OrderRating rating;

    public RatingSubmission(int orderId, OrderRating rating) {
        this.orderId = orderId;
        this.rating = rating;
    }
}
