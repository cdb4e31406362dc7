/*
 * List event wrapping a RestaurantFilters value, compared and hashed by it alone; unlike
 * FiltersDismiss, nothing is passed to v_2.q here.
 */
package app.action;

import com.calteza.model.restaurant.RestaurantFilters;
import util.v_2;

public final class Filters extends ListEvent {
	public final RestaurantFilters filters;

	public Filters(RestaurantFilters filters) {
		this.filters = filters;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// A FiltersDismiss with the same filters never equals this, as the two classes differ.
		if (!(other instanceof Filters)) return false;

		RestaurantFilters otherFilters = ((Filters) other).filters;
		if (!v_2.f(this.filters, otherFilters)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		result = result * prime + filters.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Filters(" + "filters=" + filters + ")";
	}
}
