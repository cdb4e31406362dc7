// Bridge: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name collection.KotlinClasses.
package collection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KotlinClasses {
    private KotlinClasses() {}

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
