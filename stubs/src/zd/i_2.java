// Bridge: kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas,
// taking their arity and completion) under R8's name.
package zd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
