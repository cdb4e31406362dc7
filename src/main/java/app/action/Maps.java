/*
 * Form event that pairs an AddressType with a LatLng position; both are checked with
 * checkNotNullParameter on construction.
 */
package app.action;

import com.calteza.model.LatLng;
import com.calteza.model.address.AddressType;
import util.Intrinsics;

public final class Maps extends FormEvent {
    public final AddressType addressType;
    public final LatLng latLng;

    /**
     * The parameters come latLng first, while the fields, hash and text form list addressType
     * first.
     */
    public Maps(LatLng latLng, AddressType addressType) {
        super();
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        this.addressType = addressType;
        this.latLng = latLng;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Maps)) {
            return false;
        }
        Maps other = (Maps) o;
        AddressType addressType = other.addressType;
        // Address types compare by reference, and the coordinates go through Intrinsics.areEqual.
        if (this.addressType != addressType) {
            return false;
        }
        if (!Intrinsics.areEqual(latLng, other.latLng)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the address type's hash plus the LatLng hash.
        int hash = addressType.hashCode() * 31;
        return latLng.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Maps(addressType=" + addressType + ", latLng=" + latLng + ")";
    }
}
