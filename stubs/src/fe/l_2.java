// Bridge: kotlin.jvm.functions.Function1 under R8's name for it.
package fe;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
