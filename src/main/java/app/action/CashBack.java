/*
 * Discount event describing cashback by an int percent and two optional BigDecimal amounts, the
 * second named as a maximum; all three take part in equality, hash and string.
 */
package app.action;

import java.math.BigDecimal;
import util.v_2;

public final class CashBack extends DiscountEvent {
	public final int percent;
	public final BigDecimal amount;
	public final BigDecimal maxAmount;

	public CashBack(int percent, BigDecimal amount, BigDecimal maxAmount) {
		this.percent = percent;
		this.amount = amount;
		this.maxAmount = maxAmount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CashBack)) return false;

		if (this.percent != ((CashBack) other).percent) return false;
		BigDecimal otherAmount = ((CashBack) other).amount;
		if (!v_2.f(this.amount, otherAmount)) return false;
		BigDecimal otherMaxAmount = ((CashBack) other).maxAmount;
		if (!v_2.f(this.maxAmount, otherMaxAmount)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// Fields fold in declaration order with multiplier 31, and a null amount counts as 0:
		// percent 10 with both amounts null gives 10, then 310, then 9610.
		result = result * prime + percent;
		result = result * prime + (amount == null ? 0 : amount.hashCode());
		result = result * prime + (maxAmount == null ? 0 : maxAmount.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CashBack(" + "percent=" + percent + ", " + "amount=" + amount + ", " + "maxAmount=" + maxAmount + ")";
	}
}
