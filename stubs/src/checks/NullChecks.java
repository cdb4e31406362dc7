// Bridge: kotlin.jvm.internal.Intrinsics' null checks under the name checks.NullChecks
// (checkParameter = checkNotNullParameter, checkExpression = checkNotNullExpressionValue).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull (AddressLookupFragment). */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Hilt's Preconditions.checkState (Hilt_AddressLookupFragment). */
    public static void checkState(boolean state, String message) {
        dagger.hilt.internal.Preconditions.checkState(state, message);
    }
}
