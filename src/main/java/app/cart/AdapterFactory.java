/*
 * b() builds a new adapter on every call, chosen by kind: kind 0 (LIST_ADAPTER) yields a
 * SideDishAdapter over PaymentStep(3), and any other kind (GRID_ADAPTER is 1) yields a
 * CartWarningAdapter over PaymentStep(4).
 */
package app.cart;

import app.order.item.CartWarningAdapter;
import app.order.item.PaymentStep;
import app.order.item.SideDishAdapter;

public final class AdapterFactory extends ge.j_2 implements fe.a_2 {
    public static final AdapterFactory LIST_ADAPTER = new AdapterFactory(0);
    public static final AdapterFactory GRID_ADAPTER = new AdapterFactory(1);
    public final int kind;

    public AdapterFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return new SideDishAdapter(new PaymentStep(3));
            default:
                return new CartWarningAdapter(new PaymentStep(4));
        }
    }
}
