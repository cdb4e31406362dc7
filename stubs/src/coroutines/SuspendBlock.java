// Bridge: kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas) under
// the name the decompiled frames give it. Their create takes an xd.Continuation2; the machinery's
// create(Object, Continuation) is handed on to it.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import xd.Continuation2;

public abstract class SuspendBlock extends SuspendLambda implements Continuation2 {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, Continuation2.of(completion));
    }
}
