// Bridge: kotlin.coroutines.jvm.internal.SuspendLambda under the name coroutines.SuspendLambda. The
// decompiled frames implement their FunctionN interface raw, so this base is the continuation part
// only (ContinuationImpl, which the coroutine machinery starts through create); their create takes
// an xd.Continuation2, and the machinery's create(Object, Continuation) is handed on to it.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import xd.Continuation2;

public abstract class SuspendLambda extends ContinuationImpl implements Continuation2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, Continuation2.of(completion));
    }
}
