/*
 * Action event wrapping one action, accepted as an OptionChecker and stored in the a_2-typed
 * field.
 */
package app.action;

import fe.a_2;
import app.options.OptionChecker;
import util.v_2;

public final class DeletePaymentCard extends ActionEvent {
	public final a_2 action;

	public DeletePaymentCard(OptionChecker action) {
		this.action = action;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DeletePaymentCard)) return false;

		a_2 otherAction = ((DeletePaymentCard) other).action;
		if (!v_2.f(this.action, otherAction)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Equality and hash depend on the action alone; the hash equals the action's own hash.
		int prime = 31;
		int result = 0;
		result = result * prime + action.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DeletePaymentCard(" + "action=" + action + ")";
	}
}
