// Bridge: kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendLambda (a
// second name of coroutines.SuspendLambda, which it is): the decompiled frames' create takes an
// xd.Continuation2.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
