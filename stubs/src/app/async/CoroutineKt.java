// Bridge: kotlinx.coroutines' launch$default and kotlin.ResultKt.throwOnFailure under the name app.async.CoroutineKt.
package app.async;

/**
 * Both members only forward their arguments unchanged.
 */
public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, start, block, mask);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
