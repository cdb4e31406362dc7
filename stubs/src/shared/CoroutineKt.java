// Bridge: kotlinx.coroutines' launch$default under the name shared.CoroutineKt; hands on to the
// coroutines.BuildersKt bridge.
package shared;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineKt {
    private CoroutineKt() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, start, block, mask);
    }
}
