/*
 * Chooses one ReflectionFactory for the whole process at class initialization.
 * getOrCreateKotlinClass wraps a Java class in a new KotlinClassReference on every call.
 */
package collection;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        // Uses the full reflection implementation when it is on the classpath, else the plain factory.
        ReflectionFactory reflectionFactory;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    public static KotlinClassReference getOrCreateKotlinClass(Class cls) {
        // The factory is read but not consulted; the result is the same whichever factory was
        // chosen.
        factory.getClass();
        return new KotlinClassReference(cls);
    }
}
