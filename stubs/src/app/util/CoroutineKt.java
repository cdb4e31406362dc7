// Bridge: kotlin.ResultKt.createFailure (a Result holding the exception, to resume a continuation
// with) and throwOnFailure under the name the decompiled callbacks give them.
package app.util;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
