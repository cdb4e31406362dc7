// Bridge: kotlin.jvm.internal.Intrinsics under R8's name for it, in a second package; the members
// are util.v_2's (f = areEqual, n = checkNotNull, p = checkNotNullExpressionValue, q = checkNotNullParameter).
package wb;

public final class v_2 extends util.v_2 {
    private v_2() {
    }
}
