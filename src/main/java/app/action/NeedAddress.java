/*
 * Action event wrapping one a_2 action, taken as is by the constructor, which alone decides
 * equality, hash and string.
 */
package app.action;

import fe.a_2;
import util.v_2;

public final class NeedAddress extends ActionEvent {
	public final a_2 action;

	public NeedAddress(a_2 action) {
		this.action = action;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NeedAddress)) return false;

		a_2 otherAction = ((NeedAddress) other).action;
		if (!v_2.f(this.action, otherAction)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// The hash equals the action's own hash, as 0 times 31 adds nothing.
		result = result * prime + action.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "NeedAddress(" + "action=" + action + ")";
	}
}
