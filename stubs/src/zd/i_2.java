// Bridge: kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas,
// taking their arity and completion) under R8's name.
package zd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements xd.e_2 {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The decompiled frames' create, with the continuation under R8's name. */
    public xd.e_2 create(Object value, xd.e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, xd.e_2.of(completion));
    }
}
