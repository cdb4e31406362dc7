/*
 * Address form event carrying a map position. The constructor does no null check, so the position
 * may be null, and equality and hashing follow it alone.
 */
package app.address.maps;

import com.calteza.model.LatLng;

import util.Intrinsics;

public final class LatLngChanged extends AddressFormEvent {
    public final LatLng latLng;

    public LatLngChanged(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLngChanged)) {
            return false;
        }
        LatLngChanged latLngChanged = (LatLngChanged) obj;
        if (!Intrinsics.areEqual(this.latLng, latLngChanged.latLng)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LatLng latLng = this.latLng;
        // A null position hashes to 0 instead of throwing, so an event built with null can still
        // be hashed and compared.
        return latLng == null ? 0 : latLng.hashCode();
    }

    @Override
    public final String toString() {
        return "LatLngChanged(latLng=" + this.latLng + ")";
    }
}
