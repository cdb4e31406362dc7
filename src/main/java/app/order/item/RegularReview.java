/*
 * A list entry carrying one review; equality and hashing delegate entirely to that review, so two
 * entries built from equal reviews always match.
 */
package app.order.item;

import com.calteza.model.restaurant.Review;

public final class RegularReview extends ListItem {
    public final Review review;

    public RegularReview(Review review) {
        super();
        wb.v_2.q(review, "review");
        this.review = review;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegularReview)) {
            return false;
        }
        return wb.v_2.f(this.review, ((RegularReview) obj).review);
    }

    @Override
    public final int hashCode() {
        // Uses the review's hash unchanged, which stays consistent with equals comparing only the
        // review.
        return this.review.hashCode();
    }

    @Override
    public final String toString() {
        return "Regular(review=" + this.review + ")";
    }
}
