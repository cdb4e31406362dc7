/*
 * Holds one constant tag, computed once at class load by q_2.f from "BatteryNotLowTracker".
 */
package app.constraint;

import worker.q_2;

import util.v_2;

public abstract class BatteryNotLowTag {

    public static final String TAG;

    static {
        String tag = q_2.f("BatteryNotLowTracker");
        v_2.p(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = tag;
    }
}
