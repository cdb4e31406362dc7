/*
 * Boot event carrying a restaurant id with value semantics: equality compares ids, and toString
 * renders FavoriteRestaurant(restaurantId=N).
 */
package app.boot;

import event.BootEvent;

import strings.TextAppender;

public final class FavoriteRestaurant extends BootEvent {
    public final int restaurantId;

    public FavoriteRestaurant(int i) {
        restaurantId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteRestaurant)) {
            return false;
        }
        return restaurantId == ((FavoriteRestaurant) obj).restaurantId;
    }

    public int hashCode() {
        // The id itself is the hash, so id 42 hashes to 42 and equal ids always hash alike.
        return restaurantId;
    }

    public String toString() {
        return TextAppender.build(new StringBuilder("FavoriteRestaurant(restaurantId="), restaurantId, ")");
    }
}
