/*
 * A shared action whose b method only returns td.k_2.a; ProductCartItem uses INSTANCE as its
 * default onRemove.
 */
package app.order.item;

public final class NoOpAction extends ge.j_2 implements fe.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override
    public final Object b() {
        return td.k_2.a;
    }
}
