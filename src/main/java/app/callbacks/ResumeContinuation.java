/*
 * Holds the suspended state of SuspendLambdaAdapter.run. On resume it stores the result in L$0,
 * sets the sign bit of label without clearing its lower bits, and calls run again with itself.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SuspendLambdaAdapter this$0;

    public ResumeContinuation(SuspendLambdaAdapter adapter, Continuation completion) {
        super(completion);
        this.this$0 = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
