// Bridge: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name reflect.KotlinClasses.
package reflect;

import kotlin.reflect.KClass;

public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
