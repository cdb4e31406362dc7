/*
 * Supplier whose b() always returns Boolean.FALSE; the shared INSTANCE holds no state, so one
 * object serves every caller.
 */
package app.ui.delegate;

import collection.j_2;

public final class FalseSupplier extends j_2 implements fe.a_2 {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object b() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int i) {
        super(i);
    }
}
