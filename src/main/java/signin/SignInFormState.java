/*
 * Immutable value holding the phone and country code text with a validity flag for each. Copies
 * with some fields changed come from copy$default, and equality and hashing cover all four fields.
 */
package signin;

import hashing.FormatUtils;
import util.v_2;

public final class SignInFormState {
    public final String countryCode;
    public final boolean countryCodeIsValid;
    public final String phone;
    public final boolean phoneIsValid;

    public SignInFormState(String phone, boolean validPhone, String countryCode, boolean countryCodeIsValid) {
        v_2.q(phone, "phone");
        v_2.q(countryCode, "countryCode");
        this.phone = phone;
        this.phoneIsValid = validPhone;
        this.countryCode = countryCode;
        this.countryCodeIsValid = countryCodeIsValid;
    }

    /**
     * Each set mask bit keeps that field from the source: 1 phone, 2 phoneIsValid, 4 countryCode,
     * 8 countryCodeIsValid. Example: mask 5 keeps phone and countryCode and takes both flags from
     * the arguments; mask 15 yields an equal copy.
     */
    public static SignInFormState copy$default(SignInFormState signInFormState, String phone, boolean phoneIsValid, String countryCode, boolean countryCodeIsValid, int mask) {
        if ((mask & 1) != 0) {
            phone = signInFormState.phone;
        }
        if ((mask & 2) != 0) {
            phoneIsValid = signInFormState.phoneIsValid;
        }
        if ((mask & 4) != 0) {
            countryCode = signInFormState.countryCode;
        }
        if ((mask & 8) != 0) {
            countryCodeIsValid = signInFormState.countryCodeIsValid;
        }
        signInFormState.getClass();
        v_2.q(phone, "phone");
        v_2.q(countryCode, "countryCode");
        return new SignInFormState(phone, phoneIsValid, countryCode, countryCodeIsValid);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignInFormState) {
                SignInFormState signInFormState = (SignInFormState) obj;
                if (v_2.f(this.phone, signInFormState.phone) && this.phoneIsValid == signInFormState.phoneIsValid && v_2.f(this.countryCode, signInFormState.countryCode) && this.countryCodeIsValid == signInFormState.countryCodeIsValid) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does; the phone
        // hash and its flag are folded with factor 31 before going to FormatUtils.i along with the
        // country code.
        return FormatUtils.i(this.countryCode, ((this.phone.hashCode() * 31) + (this.phoneIsValid ? 1231 : 1237)) * 31, 31) + (this.countryCodeIsValid ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SignInFormState(phone=" + this.phone + ", phoneIsValid=" + this.phoneIsValid + ", countryCode=" + this.countryCode + ", countryCodeIsValid=" + this.countryCodeIsValid + ")";
    }
}
