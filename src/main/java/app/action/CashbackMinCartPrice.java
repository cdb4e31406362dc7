/*
 * Action event carrying a minimum cart price, a difference amount and an action; the constructor
 * accepts only a PostIntEventLambda, kept in the a_2-typed field.
 */
package app.action;

import app.ordersummary.PostIntEventLambda;
import fe.a_2;
import format.FormatUtils;
import java.math.BigDecimal;
import util.v_2;

public final class CashbackMinCartPrice extends ActionEvent {
	public final BigDecimal minCartPrice;
	public final BigDecimal diff;
	public final a_2 action;

	public CashbackMinCartPrice(BigDecimal minCartPrice, BigDecimal diff, PostIntEventLambda action) {
		this.minCartPrice = minCartPrice;
		this.diff = diff;
		this.action = action;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CashbackMinCartPrice)) return false;

		BigDecimal otherMinCartPrice = ((CashbackMinCartPrice) other).minCartPrice;
		if (!v_2.f(this.minCartPrice, otherMinCartPrice)) return false;
		BigDecimal otherDiff = ((CashbackMinCartPrice) other).diff;
		if (!v_2.f(this.diff, otherDiff)) return false;
		// The action takes part in equality, so two events with equal amounts but different
		// actions are not equal.
		a_2 otherAction = ((CashbackMinCartPrice) other).action;
		if (!v_2.f(this.action, otherAction)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		// Unlike the sibling events, the hash starts from minCartPrice times 31, lets
		// FormatUtils.mixHash fold in diff, and then adds the action hash unmultiplied, or 0 when
		// action is null.
		int result = minCartPrice.hashCode() * prime;
		result = FormatUtils.mixHash(diff, result, prime);
		result = result + (action == null ? 0 : action.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CashbackMinCartPrice(" + "minCartPrice=" + minCartPrice + ", " + "diff=" + diff + ", " + "action=" + action + ")";
	}
}
