/*
 * An immutable snapshot of the rating form: three scores for speed, serve and taste plus the
 * review text. copy changes some of the fields, and isValid checks that every score is in range.
 */
package util;

import util.v_2;

public final class RatingFormState {
    public final String review;
    public final int serve;
    public final int speed;
    public final int taste;

    /**
     * Takes review first, while copy takes it after the three scores.
     */
    public RatingFormState(String review, int speed, int serve, int taste) {
        v_2.q(review, "review");
        this.speed = speed;
        this.serve = serve;
        this.taste = taste;
        this.review = review;
    }

    /**
     * Each set bit of i4 keeps the old value instead of the argument: 1 for speed, 2 for serve, 4
     * for taste, 8 for review. For example, copy(s, 7, 0, 0, null, 14) gives speed 7 with the
     * serve, taste and review of s.
     */
    public static RatingFormState copy(RatingFormState ratingFormState, int i, int i2, int i3, String str, int i4) {
        if ((i4 & 1) != 0) {
            i = ratingFormState.speed;
        }
        if ((i4 & 2) != 0) {
            i2 = ratingFormState.serve;
        }
        if ((i4 & 4) != 0) {
            i3 = ratingFormState.taste;
        }
        if ((i4 & 8) != 0) {
            str = ratingFormState.review;
        }
        ratingFormState.getClass();
        v_2.q(str, "review");
        return new RatingFormState(str, i, i2, i3);
    }

    public final boolean isValid() {
        int i = this.speed;
        // Each score must be 1 to 10 inclusive, so 0 and 11 both fail.
        if (1 <= i && i < 11) {
            int i2 = this.serve;
            if (1 <= i2 && i2 < 11) {
                int i3 = this.taste;
                if (1 <= i3 && i3 < 11) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingFormState)) {
            return false;
        }
        RatingFormState ratingFormState = (RatingFormState) obj;
        if (this.speed != ratingFormState.speed) {
            return false;
        }
        if (this.serve != ratingFormState.serve) {
            return false;
        }
        if (this.taste != ratingFormState.taste) {
            return false;
        }
        return v_2.f(this.review, ratingFormState.review);
    }

    public final int hashCode() {
        // Equals ((speed*31+serve)*31+taste)*31 plus the review hash, so all four fields that
        // equals compares contribute.
        return this.review.hashCode() + (((((this.speed * 31) + this.serve) * 31) + this.taste) * 31);
    }

    public final String toString() {
        return "RatingFormState(speed=" + this.speed + ", serve=" + this.serve + ", taste=" + this.taste + ", review=" + this.review + ")";
    }
}
