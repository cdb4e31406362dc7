/*
 * Shared no-argument callback, reached through INSTANCE, whose b() does nothing and returns the
 * Unit value.
 */
package app.ordersummary;

public final class EmptyUnitLambda extends ge.j_2 implements fe.a_2 {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda(0);

    @Override
    public final Object b() {
        return td.k_2.a;
    }

    public EmptyUnitLambda(int i) {
        super(i);
    }
}
