/*
 * List event wrapping a RestaurantFilters value, shaped like Filters but a separate final type, so
 * the two never compare equal.
 */
package app.action;

import com.calteza.model.restaurant.RestaurantFilters;
import util.v_2;

public final class FiltersDismiss extends ListEvent {
	public final RestaurantFilters filters;

	public FiltersDismiss(RestaurantFilters filters) {
		super();
		// The filters go through v_2.q under the name filters before the field is set.
		v_2.q(filters, "filters");
		this.filters = filters;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FiltersDismiss)) return false;

		RestaurantFilters otherFilters = ((FiltersDismiss) other).filters;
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
		return "FiltersDismiss(" + "filters=" + filters + ")";
	}
}
