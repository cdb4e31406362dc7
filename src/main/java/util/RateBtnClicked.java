/*
 * Wraps a RatingInfo as a value object whose equality, hash and text form all come from that one
 * field; unlike the other click events in this package, it does not implement RatingEvent.
 */
package util;

import com.calteza.ui.order.rating.RatingInfo;

import util.v_2;

public final class RateBtnClicked {
    public final RatingInfo ratingInfo;

    public RateBtnClicked(RatingInfo ratingInfo) {
        v_2.q(ratingInfo, "ratingInfo");
        this.ratingInfo = ratingInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateBtnClicked)) {
            return false;
        }
        return v_2.f(this.ratingInfo, ((RateBtnClicked) obj).ratingInfo);
    }

    public final int hashCode() {
        return this.ratingInfo.hashCode();
    }

    public final String toString() {
        return "RateBtnClicked(ratingInfo=" + this.ratingInfo + ")";
    }
}
