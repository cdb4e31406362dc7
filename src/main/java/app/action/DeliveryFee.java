/*
 * Discount event carrying a delivery fee amount that is handed to v_2.q before it is stored.
 */
package app.action;

import java.math.BigDecimal;
import util.v_2;

public final class DeliveryFee extends DiscountEvent {
	public final BigDecimal amount;

	public DeliveryFee(BigDecimal amount) {
		super();
		v_2.q(amount, "amount");
		this.amount = amount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DeliveryFee)) return false;

		BigDecimal otherAmount = ((DeliveryFee) other).amount;
		if (!v_2.f(this.amount, otherAmount)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// The hash is the BigDecimal hash, which depends on scale: 2.5 and 2.50 hash differently.
		result = result * prime + amount.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DeliveryFee(" + "amount=" + amount + ")";
	}
}
