/*
 * Property reference whose invoke never returns normally. It first runs checkReflectionSupport,
 * which throws for synthetic Java properties, throws when the reflected form is this object, and
 * otherwise recurses into the reflected reference.
 */
package collection;

public final class MutablePropertyReference extends PropertyReferenceBase implements le.d_2 {
    @Override // collection.CallableReferenceBase
    public final le.a_2 computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final void checkReflectionSupport() {
        if (this.javaSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        // computeReflected returns this, so unless the public reflected field was set from
        // outside, this comparison leads to the throw below.
        le.a_2 reflected = getReflected();
        if (reflected != this) {
            ((MutablePropertyReference) reflected).checkReflectionSupport();
            return;
        }
        throw new ee.a_2("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    @Override
    public final Object invoke(Object target, Object value) {
        checkReflectionSupport();
        // Reached only if the check returns; throw null raises a NullPointerException.
        throw null;
    }

    public MutablePropertyReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
