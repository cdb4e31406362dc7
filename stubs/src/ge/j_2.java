// Bridge: kotlin.jvm.internal.Lambda (the base of Kotlin's lambda classes) under R8's name for it.
package ge;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
