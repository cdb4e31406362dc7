/*
 * Shared context with no elements; it is the identity for plus and the result that removals end
 * in.
 */
package app.coroutines.context;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * FoldOperation tests emptiness by identity against this instance, so an empty result must be
     * this object.
     */
    public final static EmptyCoroutineContext instance = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(xd.i_2 key) {
        wb.v_2.q(key, "key");
        return this;

    }

    @Override
    public final Object fold(Object _out, fe.p_2 action) {
        // With no elements the initial value comes back untouched, e.g. fold("", elementsToString)
        // yields "".
        return _out;

    }

    @Override
    public final xd.h_2 get(xd.i_2 key) {
        wb.v_2.q(key, "key");
        return null;

    }

    @Override
    public final int hashCode() {
        return 0;

    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        wb.v_2.q(context, "context");
        return context;

    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";

    }

}
