/*
 * Event carrying the new checked state of the terms box, which the event handler copies into
 * termsAccepted. Hashing gives 1231 for true and 1237 for false, as Boolean.hashCode does.
 */
package app.payment.addcard;

import util.Checks;

public final class TermsCheckChanged extends Checks {

    public final boolean checked;

    public TermsCheckChanged(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof TermsCheckChanged) {
            if (checked != ((TermsCheckChanged)other).checked) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (checked==true? 1231:1237);
    }

    @Override
    public String toString() {
        return "TermsCheckChanged(checked=" + checked + ")";
    }
}
