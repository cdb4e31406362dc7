/*
 * Value event wrapping a RatingInfo; equality, hash and text all come from that single field.
 */
package app.home;

import com.calteza.ui.order.rating.RatingInfo;
import logging.core.ViewState;
import util.Intrinsics;

public final class RatingInfoDialogDismissed extends ViewState {

    public final RatingInfo ratingInfo;

    public RatingInfoDialogDismissed(RatingInfo ratingInfo) {
        super();
        // ratingInfo is checked here, and hashCode calls ratingInfo.hashCode() with no null
        // branch, so a null value must not reach this field.
        Intrinsics.checkParameter(ratingInfo, "ratingInfo");
        this.ratingInfo = ratingInfo;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof RatingInfoDialogDismissed)) {
            return false;
        }

        if(!Intrinsics.isEqual(ratingInfo, ((RatingInfoDialogDismissed) other).ratingInfo)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return ratingInfo.hashCode();
    }

    public final String toString() {
        return "RatingInfoDialogDismissed(ratingInfo=" + ratingInfo + ")";
    }

}
