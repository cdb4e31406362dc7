/*
 * Address form event carrying the chosen AddressType, which may be null because the constructor
 * does not check it.
 */
package app.address.maps;

import com.calteza.model.address.AddressType;

public final class TypeChanged extends AddressFormEvent {
    public final AddressType type;

    public TypeChanged(AddressType addressType) {
        this.type = addressType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeChanged)) {
            return false;
        }
        TypeChanged typeChanged = (TypeChanged) obj;
        // Compares types by identity with != rather than equals, so two events match only when
        // they hold the same AddressType instance or are both null.
        if (this.type != typeChanged.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddressType addressType = this.type;
        // A null type hashes to 0 rather than throwing.
        return addressType == null ? 0 : addressType.hashCode();
    }

    @Override
    public final String toString() {
        return "TypeChanged(type=" + this.type + ")";
    }
}
