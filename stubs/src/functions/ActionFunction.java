// Bridge: kotlin.jvm.functions.Function1 under the name the decompiled code gives it.
package functions;

public interface ActionFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
