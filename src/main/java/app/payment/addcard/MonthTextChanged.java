/*
 * Event carrying the month field's full text after an edit. Equality, hashing and the string form
 * follow that text.
 */
package app.payment.addcard;

import support.ViewModelHelper;

import util.Checks;

public final class MonthTextChanged extends Checks {

    public final String text;

    public MonthTextChanged(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof MonthTextChanged) {
            if (!Checks.areEqual(text, ((MonthTextChanged)other).text)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Calls the text directly, so text is expected to be non-null.
        return text.hashCode();
    }

    @Override
    public String toString() {
        return ViewModelHelper.appendValue(
                new StringBuilder("MonthTextChanged(text="), text, ")"
        );
    }
}
