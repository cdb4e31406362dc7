/*
 * UI event carrying a restaurantId, the same int that RestaurantDetailsFragmentArgs holds; equals
 * and hashCode depend only on that id, so two events for one restaurant are equal.
 */
package app.restaurant.details;

public final class ViewCreated implements UiEvent {
    public final int restaurantId;

    public ViewCreated(int i) {
        this.restaurantId = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ViewCreated) && this.restaurantId == ((ViewCreated) other).restaurantId;
    }

    public int hashCode() {
        return Integer.hashCode(this.restaurantId);
    }

    public String toString() {
        return "ViewCreated(restaurantId=" + this.restaurantId + ")";
    }
}
