/*
 * Rebuilds the rating dialog's arguments from a Bundle, requiring a non-null RatingInfo under the
 * key "ratingInfo", and gives the wrapper value equality on that field.
 */
package util;

import android.os.Bundle;
import android.os.Parcelable;

import com.calteza.ui.order.rating.RatingInfo;

import java.io.Serializable;

import util.v_2;

public final class RatingInfoDialogArgs implements m1.g_2 {
    public final RatingInfo ratingInfo;

    public RatingInfoDialogArgs(RatingInfo ratingInfo) {
        this.ratingInfo = ratingInfo;
    }

    public static final RatingInfoDialogArgs fromBundle(Bundle bundle) {
        RatingInfo ratingInfo;
        v_2.q(bundle, "bundle");
        // Set before any read, so the Bundle can find the RatingInfo class when it unparcels the
        // stored value.
        bundle.setClassLoader(RatingInfoDialogArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with separate IllegalArgumentException
        // messages.
        if (!bundle.containsKey("ratingInfo")) {
            throw new IllegalArgumentException("Required argument \"ratingInfo\" is missing and does not have an android:defaultValue");
        }
        // The check is on the RatingInfo class, not the stored value, so it gives the same answer
        // on every call. If it fails, UnsupportedOperationException is thrown even when the key is
        // present.
        if (Parcelable.class.isAssignableFrom(RatingInfo.class) || Serializable.class.isAssignableFrom(RatingInfo.class)) {
            ratingInfo = (RatingInfo) bundle.get("ratingInfo");
            if (ratingInfo == null) {
                throw new IllegalArgumentException("Argument \"ratingInfo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(RatingInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new RatingInfoDialogArgs(ratingInfo);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingInfoDialogArgs)) {
            return false;
        }
        return v_2.f(this.ratingInfo, ((RatingInfoDialogArgs) obj).ratingInfo);
    }

    public final int hashCode() {
        return this.ratingInfo.hashCode();
    }

    public final String toString() {
        return "RatingInfoDialogArgs(ratingInfo=" + this.ratingInfo + ")";
    }
}
