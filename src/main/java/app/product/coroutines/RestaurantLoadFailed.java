/*
 * Load event for a restaurant fetch that failed. ProductUiUpdate sends it down the same
 * showLoadError path as ProductLoadFailed.
 */
package app.product.coroutines;

import strings.ViewModelHelper;
import util.Intrinsics;

public final class RestaurantLoadFailed extends ProductLoadEvent {
    /**
     * The reason shown by showLoadError; null shows the generic product_load_failed text.
     */
    public final String message;

    /**
     * The no-argument form leaves message null.
     */
    public RestaurantLoadFailed() {
        this(null);
    }

    public RestaurantLoadFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantLoadFailed)) {
            return false;
        }
        RestaurantLoadFailed restaurantLoadFailed = (RestaurantLoadFailed) obj;
        if (!Intrinsics.areEqual(this.message, restaurantLoadFailed.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0, so an instance built with the no-argument constructor can be
        // hashed without throwing.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return ViewModelHelper.append(new StringBuilder("RestaurantLoadFailed(message="), this.message, ")");
    }
}
