/*
 * A shared provider whose b() builds a new PaymentTypeAdapter with true on every call, so callers
 * never share one adapter.
 */
package app.filter.sheets;

import app.order.item.PaymentTypeAdapter;

import fe.a_2;

public final class DefaultStateProvider extends ge.j_2 implements a_2 {
    public static final DefaultStateProvider DEFAULT = new DefaultStateProvider(0);

    @Override
    public final Object b() {
        return new PaymentTypeAdapter(true);
    }

    public DefaultStateProvider(int i) {
        super(i);
    }
}
