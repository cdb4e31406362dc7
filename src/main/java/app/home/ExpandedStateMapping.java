/*
 * Fills SWITCH_MAP once, at class load, with one slot per PaymentStep constant: slot 1 gets 1,
 * slot 0 gets 2, and every other slot stays 0.
 */
package app.home;

import app.restaurant.details.PaymentStep;

// Maps AppBarState ordinals to the cases handled by ElevationStateListener
public abstract class ExpandedStateMapping {
    public static final int[] SWITCH_MAP;

    static {
        int[] cases = new int[PaymentStep.values().length];
        try {
            PaymentStep state = PaymentStep.EXPANDED;
            cases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStep state = PaymentStep.EXPANDED;
            cases[0] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = cases;
    }
}
