/*
 * Address form event carrying a new floor value. Equality, hashing and the text form all come from
 * that one string, so two events with the same floor compare equal and hash alike.
 */
package app.address.maps;

import strings.ViewModelHelper;
import util.Intrinsics;

public final class FloorChanged extends AddressFormEvent {
    public final String floor;

    public FloorChanged(String floor) {
        // Rejects a null floor at construction, which lets hashCode call floor.hashCode() without
        // its own null check.
        Intrinsics.checkNotNullParameter(floor, "floor");
        this.floor = floor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorChanged)) {
            return false;
        }
        FloorChanged floorChanged = (FloorChanged) obj;
        if (!Intrinsics.areEqual(this.floor, floorChanged.floor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.floor.hashCode();
    }

    @Override
    public final String toString() {
        return ViewModelHelper.append(new StringBuilder("FloorChanged(floor="), this.floor, ")");
    }
}
