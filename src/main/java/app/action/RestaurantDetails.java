/*
 * Action that names a restaurant by integer id, with equality on the id and TextAppender building
 * the text form.
 */
package app.action;

import text.TextAppender;

public final class RestaurantDetails extends Action {
    public final int restaurantId;

    public RestaurantDetails(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestaurantDetails)) {
            return false;
        }
        RestaurantDetails other = (RestaurantDetails) o;
        return restaurantId == other.restaurantId;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, so restaurant 12 hashes to 12.
        return restaurantId;
    }

    @Override
    public final String toString() {
        return TextAppender.appendField(new StringBuilder("RestaurantDetails(restaurantId="), restaurantId, ")");
    }
}
