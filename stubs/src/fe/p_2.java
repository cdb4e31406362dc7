// Bridge: kotlin.jvm.functions.Function2 under R8's name for it.
package fe;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
