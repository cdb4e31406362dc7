// Bridge: kotlinx.coroutines' launch$default under the name generated.CoroutineKt (hands on to the
// coroutines.BuildersKt bridge).
package generated;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, start, block, mask);
    }
}
