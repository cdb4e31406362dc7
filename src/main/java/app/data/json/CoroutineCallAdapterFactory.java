/*
 * Builds the call adapter for a requested return type by asking the retrofit argument's d for a
 * delegate adapter and passing it, with the fixed value 20, to an e0_2.
 */
package app.data.json;

import d9.e0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import pf.p_2;

import util.v_2;

public final class CoroutineCallAdapterFactory extends pf.o_2 {
    @Override // pf.o_2
    public final p_2 b(Type type, Annotation[] annotations, pf.w0 retrofit) {
        v_2.q(type, "type");
        v_2.q(annotations, "annotations");
        v_2.q(retrofit, "retrofit");
        return new e0_2(retrofit.d(this, type, annotations), 20);
    }
}
