// Bridge: kotlin.jvm.internal.Lambda (base of compiled lambdas, taking their arity) under the name
// the decompiled code gives it.
package collection;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
