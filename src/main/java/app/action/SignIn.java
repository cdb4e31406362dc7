/*
 * Auth event whose phone and customer id fields are set to null at declaration and never assigned
 * elsewhere.
 */
package app.action;

import util.v_2;

public final class SignIn extends AuthEvent {
	public final String phone = null;
	public final Integer customerId = null;

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SignIn)) return false;

		String otherPhone = ((SignIn) other).phone;
		if (!v_2.f(this.phone, otherPhone)) return false;
		Integer otherCustomerId = ((SignIn) other).customerId;
		if (!v_2.f(this.customerId, otherCustomerId)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// With both fields null, the hash is 0 times 31 plus 0 twice, so every instance hashes to
		// 0.
		result = result * prime + (phone == null ? 0 : phone.hashCode());
		result = result * prime + (customerId == null ? 0 : customerId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SignIn(" + "phone=" + phone + ", " + "customerId=" + customerId + ")";
	}
}
