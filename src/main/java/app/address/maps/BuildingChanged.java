/*
 * Event carrying the building text that AddressFieldWatcher sends for field index 1. Equality and
 * hash depend only on that string, so two events with the same text are equal.
 */
package app.address.maps;

import util.Checks;

public final class BuildingChanged extends AddressFormEvent {
    public final String building;

    public BuildingChanged(String building) {
        Checks.checkNotNullParameter(building, "building");
        this.building = building;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildingChanged)) {
            return false;
        }
        return Checks.areEqual(this.building, ((BuildingChanged) obj).building);
    }

    @Override
    public final int hashCode() {
        return this.building.hashCode();
    }

    @Override
    public final String toString() {
        // Yields, for example, "BuildingChanged(building=12A)".
        StringBuilder builder = new StringBuilder("BuildingChanged(building=");
        builder.append(this.building);
        builder.append(')');
        return builder.toString();
    }
}
