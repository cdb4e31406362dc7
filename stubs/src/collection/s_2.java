// Bridge: kotlin.jvm.internal.Reflection under R8's name (a = getOrCreateKotlinClass).
package collection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {}

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
