/*
 * Plain value holding a customer's country code, phone, full name, email and a three-state
 * marketing flag; it extends no event class, and every field may be null.
 */
package app.action;

import util.v_2;

public final class CustomerData {
	public final String countryCode;
	public final String phone;
	public final String fullName;
	public final String email;
	/**
	 * Boxed Boolean: null hashes to 0, while false hashes to 1237 and true to 1231.
	 */
	public final Boolean marketing;

	public CustomerData(String countryCode, String phone, String fullName, String email, Boolean marketing) {
		this.countryCode = countryCode;
		this.phone = phone;
		this.fullName = fullName;
		this.email = email;
		this.marketing = marketing;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CustomerData)) return false;

		String otherCountryCode = ((CustomerData) other).countryCode;
		if (!v_2.f(this.countryCode, otherCountryCode)) return false;
		String otherPhone = ((CustomerData) other).phone;
		if (!v_2.f(this.phone, otherPhone)) return false;
		String otherFullName = ((CustomerData) other).fullName;
		if (!v_2.f(this.fullName, otherFullName)) return false;
		String otherEmail = ((CustomerData) other).email;
		if (!v_2.f(this.email, otherEmail)) return false;
		Boolean otherMarketing = ((CustomerData) other).marketing;
		if (!v_2.f(this.marketing, otherMarketing)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// Each field is folded in as result times 31 plus its hash, with null as 0. All-null data
		// therefore hashes to 0, and data whose only non-null field is marketing set to true
		// hashes to 1231.
		result = result * prime + (countryCode == null ? 0 : countryCode.hashCode());
		result = result * prime + (phone == null ? 0 : phone.hashCode());
		result = result * prime + (fullName == null ? 0 : fullName.hashCode());
		result = result * prime + (email == null ? 0 : email.hashCode());
		result = result * prime + (marketing == null ? 0 : marketing.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CustomerData(" + "countryCode=" + countryCode + ", " + "phone=" + phone + ", " + "fullName=" + fullName + ", " + "email=" + email + ", " + "marketing=" + marketing + ")";
	}
}
