/*
 * Auth event holding a phone and a customer id, either of which may be null.
 */
package app.action;

import util.v_2;

public final class Register extends AuthEvent {
	public final String phone;
	public final Integer customerId;

	/**
	 * Parameters come customer id first, the reverse of the field order that equality, hash and
	 * toString follow.
	 */
	public Register(Integer customerId, String phone) {
		this.phone = phone;
		this.customerId = customerId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Register)) return false;

		String otherPhone = ((Register) other).phone;
		if (!v_2.f(this.phone, otherPhone)) return false;
		Integer otherCustomerId = ((Register) other).customerId;
		if (!v_2.f(this.customerId, otherCustomerId)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// For example, both fields null hash to 0, and a null phone with customer id 7 hashes to
		// 7.
		result = result * prime + (phone == null ? 0 : phone.hashCode());
		result = result * prime + (customerId == null ? 0 : customerId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Register(" + "phone=" + phone + ", " + "customerId=" + customerId + ")";
	}
}
