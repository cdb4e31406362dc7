/*
 * Creates an OrderEventAdapter only when the requested type equals OrderEvent.class exactly. Every
 * other type, including OrderEvent subtypes, gets null, and the annotation set is never consulted.
 */
package app.data.json;

import java.lang.reflect.Type;
import java.util.Set;

import app.action.OrderEvent;

import util.v_2;

import zc.q_2;

public final class OrderEventAdapterFactory implements q_2 {
    /**
     * Shared instance; the factory keeps no state, so one object serves every lookup.
     */
    public static final OrderEventAdapterFactory INSTANCE = new OrderEventAdapterFactory();

    @Override // zc.q_2
    public final zc.r_2 a(Type type, Set annotations, zc.i0_2 moshi) {
        v_2.q(type, "type");
        v_2.q(annotations, "annotations");
        v_2.q(moshi, "moshi");
        if (v_2.f(type, OrderEvent.class)) {
            return new OrderEventAdapter(moshi);
        }
        return null;
    }
}
