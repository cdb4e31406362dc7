// Bridge: kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas,
// taking their arity and completion) under the name coroutine.SuspendLambda.
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
