/*
 * Value event pairing an order id with an OrderRating, which may be null. Equality compares the id
 * first, then the rating.
 */
package app.home;

import com.calteza.model.order.OrderRating;
import logging.core.ViewState;
import util.Intrinsics;

public final class RatingDialogDismissed extends ViewState {

    public final int orderId;
    public final OrderRating rating;

    public RatingDialogDismissed(int orderId, OrderRating rating) {
        this.orderId = orderId;
        this.rating = rating;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof RatingDialogDismissed)) {
            return false;
        }

        if(orderId != ((RatingDialogDismissed) other).orderId) {
            return false;
        }

        if(!Intrinsics.isEqual(rating, ((RatingDialogDismissed) other).rating)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int orderId = this.orderId;
        OrderRating rating = this.rating;
        // The hash is orderId * 31 plus the rating's hash, or plus 0 for a null rating. Example:
        // orderId 2 with a null rating gives 62.
        return (orderId * 31) + (rating == null ? 0 : rating.hashCode());
    }

    public final String toString() {
        return "RatingDialogDismissed(orderId=" + orderId + ", rating=" + rating + ")";
    }

}
