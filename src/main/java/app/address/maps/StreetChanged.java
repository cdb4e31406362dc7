/*
 * Address form event carrying a new street value. Equality, hashing and the text form all come
 * from that one string, so two events with the same street compare equal and hash alike.
 */
package app.address.maps;

import strings.ViewModelHelper;
import util.Intrinsics;

public final class StreetChanged extends AddressFormEvent {
    public final String street;

    public StreetChanged(String street) {
        // Rejects a null street at construction, which lets hashCode call street.hashCode()
        // without its own null check.
        Intrinsics.checkNotNullParameter(street, "street");
        this.street = street;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreetChanged)) {
            return false;
        }
        StreetChanged streetChanged = (StreetChanged) obj;
        if (!Intrinsics.areEqual(this.street, streetChanged.street)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.street.hashCode();
    }

    @Override
    public final String toString() {
        return ViewModelHelper.append(new StringBuilder("StreetChanged(street="), this.street, ")");
    }
}
