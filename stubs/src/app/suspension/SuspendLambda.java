// Bridge: kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled settings
// lambdas extend; their create takes an app.continuation.Continuation.
package app.suspension;

import app.continuation.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);
}
