// Bridge: kotlin.ResultKt.throwOnFailure under the name support.CoroutineKt.
package support;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
