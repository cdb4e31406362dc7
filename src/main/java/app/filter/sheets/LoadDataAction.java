/*
 * A value object that wraps one RestaurantFilters instance. Its equality, hash code and text form
 * all come from that single field, so two actions with equal filters compare equal.
 */
package app.filter.sheets;

import com.calteza.model.restaurant.RestaurantFilters;

import util.v_2;

public final class LoadDataAction {
    public final RestaurantFilters filters;

    public LoadDataAction(RestaurantFilters restaurantFilters) {
        v_2.q(restaurantFilters, "filters");
        this.filters = restaurantFilters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadDataAction)) {
            return false;
        }
        return v_2.f(this.filters, ((LoadDataAction) obj).filters);
    }

    public final int hashCode() {
        return this.filters.hashCode();
    }

    public final String toString() {
        return "LoadData(filters=" + this.filters + ')';
    }
}
