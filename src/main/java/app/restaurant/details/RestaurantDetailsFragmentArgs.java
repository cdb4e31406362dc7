/*
 * Holds the restaurantId argument for the restaurant details screen and reads it back from a
 * Bundle; equality compares that single int.
 */
package app.restaurant.details;

import android.os.Bundle;

public final class RestaurantDetailsFragmentArgs implements m1.g_2 {
    public final int restaurantId;

    public RestaurantDetailsFragmentArgs(int i) {
        this.restaurantId = i;
    }

    public static final RestaurantDetailsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RestaurantDetailsFragmentArgs.class.getClassLoader());
        // The key must be present, or IllegalArgumentException is thrown. A present key always
        // yields an int, and getInt gives 0 if the stored value is not an int.
        if (bundle.containsKey("restaurantId")) {
            return new RestaurantDetailsFragmentArgs(bundle.getInt("restaurantId"));
        }
        throw new IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantDetailsFragmentArgs)) {
            return false;
        }
        return this.restaurantId == ((RestaurantDetailsFragmentArgs) obj).restaurantId;
    }

    public int hashCode() {
        return Integer.hashCode(this.restaurantId);
    }

    public String toString() {
        return "RestaurantDetailsFragmentArgs(restaurantId=" + this.restaurantId + ")";
    }
}
