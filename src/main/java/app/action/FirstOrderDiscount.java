/*
 * Discount event with a BigDecimal amount and an int minimum cart amount, both used in equality,
 * hash and string.
 */
package app.action;

import java.math.BigDecimal;
import util.v_2;

public final class FirstOrderDiscount extends DiscountEvent {
	public final BigDecimal amount;
	public final int minCartAmount;

	/**
	 * Arguments come minimum first, the reverse of the field order used by hashCode and toString,
	 * so callers must not swap them.
	 */
	public FirstOrderDiscount(int minCartAmount, BigDecimal amount) {
		super();
		v_2.q(amount, "amount");
		this.amount = amount;
		this.minCartAmount = minCartAmount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FirstOrderDiscount)) return false;

		BigDecimal otherAmount = ((FirstOrderDiscount) other).amount;
		if (!v_2.f(this.amount, otherAmount)) return false;
		if (this.minCartAmount != ((FirstOrderDiscount) other).minCartAmount) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		result = result * prime + amount.hashCode();
		// For example, an amount hash h and minCartAmount 50 give h times 31 plus 50.
		result = result * prime + minCartAmount;
		return result;
	}

	@Override
	public String toString() {
		return "FirstOrderDiscount(" + "amount=" + amount + ", " + "minCartAmount=" + minCartAmount + ")";
	}
}
