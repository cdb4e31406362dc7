/*
 * Load event carrying the fetched Restaurant. ProductUiUpdate uses its title as the action bar
 * title when the host activity has a support action bar.
 */
package app.product.coroutines;

import com.calteza.model.restaurant.Restaurant;

import util.Intrinsics;

public final class RestaurantLoaded extends ProductLoadEvent {
    public final Restaurant restaurant;

    public RestaurantLoaded(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantLoaded)) {
            return false;
        }
        RestaurantLoaded restaurantLoaded = (RestaurantLoaded) obj;
        if (!Intrinsics.areEqual(this.restaurant, restaurantLoaded.restaurant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equality and hashing both follow the restaurant alone, so two events for equal
        // restaurants compare equal.
        return this.restaurant.hashCode();
    }

    @Override
    public final String toString() {
        return "RestaurantLoaded(restaurant=" + this.restaurant + ")";
    }
}
