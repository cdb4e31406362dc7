// Bridge: kotlin.ResultKt.throwOnFailure under the name result.CoroutineKt.checkResult (a
// coroutine frame rethrows the failure it was resumed with).
package result;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
