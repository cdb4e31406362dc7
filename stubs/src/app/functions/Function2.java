// Bridge: kotlin.jvm.functions.Function2 under the name the decompiled settings lambdas implement.
package app.functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
