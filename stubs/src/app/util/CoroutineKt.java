// Bridge: kotlin.ResultKt.createFailure (a Result holding the exception, to resume a continuation
// with) under the name the decompiled callbacks give it.
package app.util;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
