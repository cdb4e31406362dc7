// Bridge: kotlin.jvm.internal.FunctionAdapter under R8's name for it (a() = getFunctionDelegate()).
package ge;

public interface g_2 extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function<?> a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
