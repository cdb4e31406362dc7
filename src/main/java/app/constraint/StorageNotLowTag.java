/*
 * Holds one constant tag, computed once at class load by q_2.f from "StorageNotLowTracker".
 */
package app.constraint;

import worker.q_2;

import util.v_2;

public abstract class StorageNotLowTag {

    public static final String TAG;

    static {
        String tag = q_2.f("StorageNotLowTracker");
        v_2.p(tag, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tag;
    }
}
