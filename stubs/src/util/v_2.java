// Bridge: kotlin.jvm.internal.Intrinsics under R8's name for it: f = areEqual, n = checkNotNull,
// p = checkNotNullExpressionValue, q = checkNotNullParameter, u = a state check with a message.
package util;

public class v_2 {
    protected v_2() {
    }

    public static boolean f(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void n(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void n(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void p(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void q(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void u(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it is set. */
    public static void j0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
