/*
 * A RatingEvent carrying a new speed score, which is also its hash; two instances are equal
 * exactly when their scores match.
 */
package util;

import u.c_2;

public final class SpeedChanged implements RatingEvent {
    public final int speed;

    public SpeedChanged(int i) {
        // The score is stored without a range check; RatingFormState.isValid tests for 1 to 10.
        this.speed = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedChanged)) {
            return false;
        }
        return this.speed == ((SpeedChanged) obj).speed;
    }

    public final int hashCode() {
        return this.speed;
    }

    public final String toString() {
        return c_2.b(new StringBuilder("SpeedChanged(speed="), this.speed, ")");
    }
}
