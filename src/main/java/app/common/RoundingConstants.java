/*
 * Shared RoundingMode, HALF_EVEN, so ties go to the even neighbour: 2.5 becomes 2, 3.5 becomes 4.
 */
package app.common;

import java.math.RoundingMode;

public abstract class RoundingConstants {
    public static final RoundingMode roundingMode;

    static {
        roundingMode = RoundingMode.HALF_EVEN;
    }
}
