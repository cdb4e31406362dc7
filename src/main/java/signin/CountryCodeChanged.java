/*
 * Event whose country code is fixed for every instance, so any two instances compare equal, share
 * one hash code and print the same text.
 */
package signin;

import events.CoroutineKt;
import strings.ViewModelHelper;
import util.v_2;

public final class CountryCodeChanged extends CoroutineKt {
    /**
     * Set at construction and never changed; no constructor accepts another code.
     */
    public final String countryCode = "90";

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryCodeChanged)) {
            return false;
        }
        CountryCodeChanged countryCodeChanged = (CountryCodeChanged) obj;
        return v_2.f(this.countryCode, countryCodeChanged.countryCode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.countryCode.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ViewModelHelper.o(new StringBuilder("CountryCodeChanged(countryCode="), this.countryCode, ")");
    }
}
