// Bridge: kotlin.jvm.internal.Lambda (base of compiled lambdas, taking their arity) under R8's name.
package collection;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
