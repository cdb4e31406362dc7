/*
 * Action event wrapping an AccountAction, stored in an a_2-typed field and used alone for
 * equality, hash and string.
 */
package app.action;

import account.action.AccountAction;
import fe.a_2;
import util.v_2;

public final class DeleteAccount extends ActionEvent {
	public final a_2 action;

	public DeleteAccount(AccountAction action) {
		this.action = action;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// This instanceof check keeps it unequal to a DeleteAccountConfirm or DeleteAccountSuccess
		// holding the same action.
		if (!(other instanceof DeleteAccount)) return false;

		a_2 otherAction = ((DeleteAccount) other).action;
		if (!v_2.f(this.action, otherAction)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		result = result * prime + action.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DeleteAccount(" + "action=" + action + ")";
	}
}
