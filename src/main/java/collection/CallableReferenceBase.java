/*
 * Base for callable references. It records the receiver, owner class, name, signature and a
 * top-level flag, and subclasses supply the reflected form. getContainer maps the owner class to a
 * container: null when there is no owner, a plain ClassReference for top-level declarations, and a
 * KotlinClassReference otherwise.
 */
package collection;

import java.io.Serializable;

public abstract class CallableReferenceBase implements le.a_2, Serializable {
    public final Object receiver;
    /**
     * Transient, so after deserialization it is null until a subclass fills it again.
     */
    public transient le.a_2 reflected;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReferenceBase(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract le.a_2 computeReflected();

    public final DeclarationContainer getContainer() {
        Class cls = this.ownerClass;
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            // Reading the static field ensures Reflection's initializer has run; the chosen
            // factory does not affect the result.
            Reflection.factory.getClass();
            return new ClassReference(cls);
        }
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
