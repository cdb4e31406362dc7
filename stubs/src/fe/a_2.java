// Bridge: kotlin.jvm.functions.Function0 under R8's name for it; implementers write b().
package fe;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
