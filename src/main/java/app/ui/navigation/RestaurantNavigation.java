/*
 * Navigation event naming one restaurant, equal to another exactly when the ids match.
 * NavigationEventHandler restarts the main graph at restaurant details with it.
 */
package app.ui.navigation;

public final class RestaurantNavigation extends NavigationEvent {

    public final int restaurantId;

    public RestaurantNavigation(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestaurantNavigation)) {
            return false;
        } else {
            RestaurantNavigation navigation = (RestaurantNavigation) other;
            return restaurantId == navigation.restaurantId;
        }
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, which stays consistent with equals comparing only that
        // id.
        return restaurantId;
    }

    @Override
    public final String toString() {
        return "SetupRestaurantNav(restaurantId=" + restaurantId + ')';
    }
}
