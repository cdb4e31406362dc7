/*
 * Suspendable predicate over update states, holding the state it was built with. It answers true
 * only when that state is neither PendingState nor FinishedState and the incoming state is the
 * very same object.
 */
package app.callbacks;

import common.CoroutineKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateCheckContinuation extends SuspendLambda implements Function2 {
    public Object L$0;
    public final UpdateState $currentState;

    public UpdateCheckContinuation(UpdateState currentState, Continuation continuation) {
        super(2, continuation);
        this.$currentState = currentState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create makes a fresh instance that carries the same captured state and stores the
        // argument in L$0, where invokeSuspend reads it.
        UpdateCheckContinuation next = new UpdateCheckContinuation(this.$currentState, continuation);
        next.L$0 = value;
        return next;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((UpdateCheckContinuation) create((UpdateState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(result);
        UpdateState it = (UpdateState) this.L$0;
        UpdateState currentState = this.$currentState;
        // Reference comparison: an equal but distinct state object gives false.
        return Boolean.valueOf(!(currentState instanceof PendingState) && !(currentState instanceof FinishedState) && it == currentState);
    }
}
