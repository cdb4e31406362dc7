// Bridge: kotlinx.coroutines' launch with default arguments (launch$default, r), CoroutineScope(context) (a) and
// kotlin.ResultKt.throwOnFailure (y) under R8's name for them.
package g8;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class g1_2 {
    private g1_2() {
    }

    public static Job r(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, start, block, mask);
    }

    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlinx.coroutines' CoroutineScope(context) factory. */
    public static CoroutineScope a(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
