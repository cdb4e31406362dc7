// Bridge: kotlinx.coroutines' launch$default under the name g8.CoroutineKt (hands on to coroutines.BuildersKt).
package g8;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, start, block, mask);
    }
}
