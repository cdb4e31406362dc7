// Bridge: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name collection.TypeRefs.
package collection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeRefs {
    private TypeRefs() {}

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
