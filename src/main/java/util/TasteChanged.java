/*
 * A RatingEvent carrying a new taste score, which is also its hash; two instances are equal
 * exactly when their scores match.
 */
package util;

import u.c_2;

public final class TasteChanged implements RatingEvent {
    public final int taste;

    public TasteChanged(int i) {
        // The score is stored without a range check; RatingFormState.isValid tests for 1 to 10.
        this.taste = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TasteChanged)) {
            return false;
        }
        return this.taste == ((TasteChanged) obj).taste;
    }

    public final int hashCode() {
        return this.taste;
    }

    public final String toString() {
        return c_2.b(new StringBuilder("TasteChanged(taste="), this.taste, ")");
    }
}
