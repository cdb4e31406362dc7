/*
 * Discount event holding an int percent and an optional BigDecimal amount, both used in equality,
 * hash and string.
 */
package app.action;

import java.math.BigDecimal;
import util.v_2;

public final class RestaurantDiscount extends DiscountEvent {
	public final int percent;
	public final BigDecimal amount;

	public RestaurantDiscount(int percent, BigDecimal amount) {
		this.percent = percent;
		this.amount = amount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof RestaurantDiscount)) return false;

		// The int percent is compared first, before any amount comparison.
		if (this.percent != ((RestaurantDiscount) other).percent) return false;
		BigDecimal otherAmount = ((RestaurantDiscount) other).amount;
		if (!v_2.f(this.amount, otherAmount)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// For example, percent 20 with a null amount gives 20, then 20 times 31 plus 0, which is
		// 620.
		result = result * prime + percent;
		result = result * prime + (amount == null ? 0 : amount.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "RestaurantDiscount(" + "percent=" + percent + ", " + "amount=" + amount + ")";
	}
}
