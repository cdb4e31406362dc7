/*
 * A RatingEvent carrying the review text, with equality, hash and text form all taken from that
 * string.
 */
package util;

import a4.a_2;
import util.v_2;

public final class ReviewChanged implements RatingEvent {
    public final String text;

    public ReviewChanged(String str) {
        v_2.q(str, "text");
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewChanged)) {
            return false;
        }
        return v_2.f(this.text, ((ReviewChanged) obj).text);
    }

    public final int hashCode() {
        // Using String.hashCode of the text keeps the hash consistent with equals on text.
        return this.text.hashCode();
    }

    public final String toString() {
        return a_2.o(new StringBuilder("ReviewChanged(text="), this.text, ")");
    }
}
