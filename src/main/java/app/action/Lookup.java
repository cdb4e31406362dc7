/*
 * Form event that names an AddressType, checked with checkNotNullParameter. Equality compares that
 * type by reference, and the hash is the type's hash.
 */
package app.action;

import com.calteza.model.address.AddressType;
import util.Intrinsics;

public final class Lookup extends FormEvent {
    public final AddressType addressType;

    public Lookup(AddressType addressType) {
        super();
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        this.addressType = addressType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lookup)) {
            return false;
        }
        Lookup other = (Lookup) o;
        return addressType == other.addressType;
    }

    @Override
    public final int hashCode() {
        return addressType.hashCode();
    }

    @Override
    public final String toString() {
        return "Lookup(addressType=" + addressType + ")";
    }
}
