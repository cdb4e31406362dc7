// Bridge: kotlinx.coroutines' launch with default arguments (launch$default) under the name
// coroutines.CoroutineLauncher.launch.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return BuildersKt.launch(scope, context, start, block, mask);
    }
}
