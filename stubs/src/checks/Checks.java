// Bridge: kotlin.jvm.internal.Intrinsics (null checks) under the name checks.Checks.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** kotlin.PreconditionsKt.check(state) { message }. */
    public static void checkState(boolean state, String message) {
        if (!state) throw new IllegalStateException(message);
    }
}
