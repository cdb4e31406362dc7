/*
 * Base for property references. It unpacks flags into a top-level marker (bit 1) and a synthetic
 * Java property marker (bit 2), and caches its reflected form lazily. Equality with another
 * PropertyReferenceBase compares container, name, signature and receiver. Other le.e_2 objects are
 * compared against the reflected form.
 */
package collection;

import util.v_2;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements le.e_2 {
    public final boolean javaSynthetic;

    public PropertyReferenceBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        // For example, flags 3 sets both markers, while flags 2 sets only the synthetic one.
        this.javaSynthetic = (flags & 2) == 2;
    }

    public final le.a_2 getReflected() {
        // Synthetic properties bypass the cache and serve as their own reflected form.
        if (this.javaSynthetic) {
            return this;
        }
        le.a_2 reflected = this.reflected;
        // The first call computes and stores the result; later calls reuse the stored object.
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase) {
            PropertyReferenceBase propertyReferenceBase = (PropertyReferenceBase) obj;
            // getContainer is dereferenced, so a reference with no owner class throws
            // NullPointerException here.
            if (!getContainer().equals(propertyReferenceBase.getContainer()) || !this.name.equals(propertyReferenceBase.name) || !this.signature.equals(propertyReferenceBase.signature) || !v_2.f(this.receiver, propertyReferenceBase.receiver)) {
                return false;
            }
            return true;
        }
        if (obj instanceof le.e_2) {
            // The other object decides equality against this side's reflected form.
            return obj.equals(getReflected());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.signature.hashCode() + d7.a_2.i(this.name, getContainer().hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        le.a_2 reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        // With no separate reflected object, the name is combined with the fixed "property "
        // prefix and the unavailability note.
        return a4.a_2.o(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
