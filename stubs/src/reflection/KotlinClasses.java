// Bridge: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name reflection.KotlinClasses.classOf.
package reflection;

public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static kotlin.reflect.KClass classOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
