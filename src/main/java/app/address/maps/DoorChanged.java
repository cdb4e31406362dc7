/*
 * Event with the door text, sent by AddressFieldWatcher for field index 3. Equality and hash
 * follow the string alone.
 */
package app.address.maps;

import util.Checks;

public final class DoorChanged extends AddressFormEvent {
    public final String door;

    public DoorChanged(String door) {
        Checks.checkNotNullParameter(door, "door");
        this.door = door;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoorChanged)) {
            return false;
        }
        return Checks.areEqual(this.door, ((DoorChanged) obj).door);
    }

    @Override
    public final int hashCode() {
        return this.door.hashCode();
    }

    @Override
    public final String toString() {
        // Yields, for example, "DoorChanged(door=4B)".
        StringBuilder builder = new StringBuilder("DoorChanged(door=");
        builder.append(this.door);
        builder.append(')');
        return builder.toString();
    }
}
