/*
 * View state carrying the RestaurantFilters that were applied, required at construction. Two
 * instances are equal and hash alike whenever their filters are equal, so repeating the same
 * filter change compares as the same state.
 */
package app.home;

import com.calteza.model.restaurant.RestaurantFilters;
import logging.core.ViewState;
import util.Checks;

public final class FiltersChanged extends ViewState {
    public final RestaurantFilters filters;

    public FiltersChanged(RestaurantFilters restaurantFilters) {
        super();
        Checks.requireParameter(restaurantFilters, "filters");
        this.filters = restaurantFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersChanged)) {
            return false;
        }
        FiltersChanged filtersChanged = (FiltersChanged) obj;
        // Equality is by filters value, not reference, which matches hashCode using
        // filters.hashCode.
        if (!Checks.areEqual(this.filters, filtersChanged.filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode();
    }

    @Override
    public final String toString() {
        return "FiltersChanged(filters=" + this.filters + ")";
    }
}
