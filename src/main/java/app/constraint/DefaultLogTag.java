/*
 * Holds one constant tag, computed once at class load by q_2.f.
 */
package app.constraint;

import worker.q_2;

import util.v_2;

public abstract class DefaultLogTag {

    public static final String TAG;

    static {
        String tag = q_2.f("");
        v_2.p(tag, "");
        TAG = tag;
    }
}
