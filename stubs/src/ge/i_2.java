// Bridge: kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference: arity, receiver,
// owner class, name, JVM signature; or an unbound one with flags) under R8's name; b is the bound
// receiver.
package ge;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public i_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.b = receiver;
    }

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b = NO_RECEIVER;
    }
}
