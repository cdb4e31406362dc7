/*
 * Wraps a source flow so that each collector is itself wrapped in a SuspendLambdaAdapter built
 * with id 1, and the source is collected into that wrapper.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectAdapter<T> implements Flow<T> {
    public final Flow $this_withSeen;

    public FlowCollectAdapter(se.l0_2 source) {
        this.$this_withSeen = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        Object unit = Unit.INSTANCE;
        SuspendLambdaAdapter adapter = new SuspendLambdaAdapter(flowCollector, 1);
        Object result = this.$this_withSeen.collect(adapter, completion);
        // Returns the suspension marker when collecting the source suspended, otherwise Unit once
        // it has finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }
}
