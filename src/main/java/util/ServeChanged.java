/*
 * A RatingEvent carrying a new serve score, which is also its hash; two instances are equal
 * exactly when their scores match.
 */
package util;

import u.c_2;

public final class ServeChanged implements RatingEvent {
    public final int serve;

    public ServeChanged(int i) {
        // The score is stored without a range check; RatingFormState.isValid tests for 1 to 10.
        this.serve = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServeChanged)) {
            return false;
        }
        return this.serve == ((ServeChanged) obj).serve;
    }

    public final int hashCode() {
        return this.serve;
    }

    public final String toString() {
        return c_2.b(new StringBuilder("ServeChanged(serve="), this.serve, ")");
    }
}
