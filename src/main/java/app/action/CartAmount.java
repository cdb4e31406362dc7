/*
 * Discount event carrying a single BigDecimal cart amount, compared and hashed by that amount
 * alone.
 */
package app.action;

import java.math.BigDecimal;
import util.v_2;

public final class CartAmount extends DiscountEvent {
	public final BigDecimal amount;

	public CartAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CartAmount)) return false;

		BigDecimal otherAmount = ((CartAmount) other).amount;
		if (!v_2.f(this.amount, otherAmount)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// BigDecimal hashing depends on scale, so amounts 5.0 and 5.00 give different hash codes
		// here.
		result = result * prime + amount.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "CartAmount(" + "amount=" + amount + ")";
	}
}
