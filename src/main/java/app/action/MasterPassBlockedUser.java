/*
 * Action event whose only field, action, is set to null at declaration, and no constructor changes
 * it.
 */
package app.action;

import fe.a_2;
import util.v_2;

public final class MasterPassBlockedUser extends ActionEvent {
	public final a_2 action = null;

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MasterPassBlockedUser)) return false;

		a_2 otherAction = ((MasterPassBlockedUser) other).action;
		if (!v_2.f(this.action, otherAction)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// Since action is always null, every instance hashes to 0.
		result = result * prime + (action == null ? 0 : action.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "MasterPassBlockedUser(" + "action=" + action + ")";
	}
}
