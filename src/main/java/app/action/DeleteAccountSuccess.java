/*
 * Action event of the same shape as DeleteAccount and DeleteAccountConfirm, told apart from them
 * only by its class.
 */
package app.action;

import account.action.AccountAction;
import fe.a_2;
import util.v_2;

public final class DeleteAccountSuccess extends ActionEvent {
	public final a_2 action;

	public DeleteAccountSuccess(AccountAction action) {
		this.action = action;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// Because the class is final, only another DeleteAccountSuccess passes this check,
		// whatever action it holds.
		if (!(other instanceof DeleteAccountSuccess)) return false;

		a_2 otherAction = ((DeleteAccountSuccess) other).action;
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
		return "DeleteAccountSuccess(" + "action=" + action + ")";
	}
}
