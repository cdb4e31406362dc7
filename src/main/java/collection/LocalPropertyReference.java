/*
 * Property reference that acts as its own reflected form. Its b reads the simple class name of the
 * b field after casting itself to ue.j_2.
 */
package collection;

public abstract class LocalPropertyReference extends PropertyReferenceBase implements fe.a_2 {
    @Override // collection.CallableReferenceBase
    public final le.a_2 computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override // fe.a_2
    public final Object b() {
        // The cast works only for subclasses of ue.j_2; any other subclass throws
        // ClassCastException here.
        return ((ue.j_2) this).b.getClass().getSimpleName();
    }

    public LocalPropertyReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
