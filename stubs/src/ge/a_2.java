// Bridge: kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference such as vm::select)
// under R8's name; a is the bound receiver.
package ge;

public abstract class a_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object a;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
