// Bridge: kotlin.jvm.functions.Function0 under the name the decompiled code gives it.
package functions;

public interface Provider<R> extends kotlin.jvm.functions.Function0<R> {
    /** The javax.inject-style name the bindings call it by. */
    default R get() {
        return invoke();
    }
}
