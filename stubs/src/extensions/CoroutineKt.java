// Bridge: kotlin.ResultKt.throwOnFailure and kotlinx.coroutines' launch$default under the name
// extensions.CoroutineKt (launch hands on to the coroutines.BuildersKt bridge).
package extensions;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineKt {
    private CoroutineKt() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, start, block, mask);
    }
}
