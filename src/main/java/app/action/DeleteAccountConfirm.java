/*
 * Action event with the same shape as DeleteAccount: one AccountAction kept as a_2, used alone for
 * equality, hash and string.
 */
package app.action;

import account.action.AccountAction;
import fe.a_2;
import util.v_2;

public final class DeleteAccountConfirm extends ActionEvent {
	public final a_2 action;

	public DeleteAccountConfirm(AccountAction action) {
		this.action = action;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DeleteAccountConfirm)) return false;

		a_2 otherAction = ((DeleteAccountConfirm) other).action;
		if (!v_2.f(this.action, otherAction)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// The hash equals the action's own hash, since 0 times 31 contributes nothing.
		result = result * prime + action.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DeleteAccountConfirm(" + "action=" + action + ")";
	}
}
