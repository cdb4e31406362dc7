/*
 * Immutable snapshot of the address form. Each input value is paired with a validity flag,
 * alongside the location, the city, town and neighborhood selection held in ctn, and one flag for
 * each of those three. AddressMapsUiUpdater type 0 reads the flags to show or hide error labels,
 * and reads the ctn titles to fill the city, town and neighborhood fields. New states come from
 * copy, which takes a previous state, replacement values and a bit mask choosing which values to
 * keep, so one field can change while the rest carry over. copy$default forwards to copy, and
 * equals compares all twenty fields.
 */
package app.address.maps;

import com.calteza.model.LatLng;
import com.calteza.model.address.AddressType;
import com.calteza.model.address.Ctn;

import java.util.Objects;

public final class AddressMapsFormState {
    public final String street;
    public final boolean streetIsValid;
    public final String building;
    public final boolean buildingIsValid;
    public final String floor;
    public final boolean floorIsValid;
    public final String door;
    public final boolean doorIsValid;
    public final String desc;
    public final boolean descIsValid;
    public final String name;
    public final boolean nameIsValid;
    public final AddressType type;
    public final boolean typeIsValid;
    /**
     * May be null: hashCode and equals both allow it.
     */
    public final LatLng latLng;
    public final boolean latLngIsValid;
    /**
     * Holds the city, town and neighborhood, each of which may be null, as the UI updater checks.
     * ctn itself must be non-null, because hashCode and the UI updater dereference it directly.
     */
    public final Ctn ctn;
    public final boolean cityIsValid;
    public final boolean townIsValid;
    public final boolean neighborhoodIsValid;

    /**
     * Stores every argument as given, with no validation or null checks. The validity flags are
     * whatever the caller computed.
     */
    public AddressMapsFormState(String street, boolean streetIsValid, String building, boolean buildingIsValid,
            String floor, boolean floorIsValid, String door, boolean doorIsValid, String desc, boolean descIsValid,
            String name, boolean nameIsValid, AddressType type, boolean typeIsValid, LatLng latLng,
            boolean latLngIsValid, Ctn ctn, boolean cityIsValid, boolean townIsValid, boolean neighborhoodIsValid) {
        this.street = street;
        this.streetIsValid = streetIsValid;
        this.building = building;
        this.buildingIsValid = buildingIsValid;
        this.floor = floor;
        this.floorIsValid = floorIsValid;
        this.door = door;
        this.doorIsValid = doorIsValid;
        this.desc = desc;
        this.descIsValid = descIsValid;
        this.name = name;
        this.nameIsValid = nameIsValid;
        this.type = type;
        this.typeIsValid = typeIsValid;
        this.latLng = latLng;
        this.latLngIsValid = latLngIsValid;
        this.ctn = ctn;
        this.cityIsValid = cityIsValid;
        this.townIsValid = townIsValid;
        this.neighborhoodIsValid = neighborhoodIsValid;
    }

    /** The name the view model calls copy by (Kotlin's copy$default). */
    public static AddressMapsFormState copy$default(AddressMapsFormState state, String street, boolean streetIsValid,
            String building, boolean buildingIsValid, String floor, boolean floorIsValid, String door,
            boolean doorIsValid, String desc, String name, AddressType type, boolean typeIsValid, LatLng latLng,
            boolean latLngIsValid, Ctn ctn, boolean cityIsValid, boolean townIsValid, boolean neighborhoodIsValid,
            int mask) {
        // Forwards every argument, mask included, so both names give the same result.
        return copy(state, street, streetIsValid, building, buildingIsValid, floor, floorIsValid, door, doorIsValid,
                desc, name, type, typeIsValid, latLng, latLngIsValid, ctn, cityIsValid, townIsValid,
                neighborhoodIsValid, mask);
    }

    // Each set bit of mask keeps the matching value of state instead of the given argument;
    // descIsValid and nameIsValid become false unless their bits are set.
    public static AddressMapsFormState copy(AddressMapsFormState state, String street, boolean streetIsValid,
            String building, boolean buildingIsValid, String floor, boolean floorIsValid, String door,
            boolean doorIsValid, String desc, String name, AddressType type, boolean typeIsValid, LatLng latLng,
            boolean latLngIsValid, Ctn ctn, boolean cityIsValid, boolean townIsValid, boolean neighborhoodIsValid,
            int mask) {
        // Bits follow constructor order, one power of two per field, from 0x1 for street up to
        // 0x80000 for neighborhoodIsValid. That makes twenty bits, and higher bits have no effect.
        // For example, mask 0xFFFFD (every bit but 0x2) returns a copy of state except that
        // streetIsValid takes the argument. Mask 0 takes every value from the arguments.
        String newStreet;
        if ((mask & 1) != 0) {
            newStreet = state.street;
        } else {
            newStreet = street;
        }
        boolean newStreetIsValid = (mask & 2) != 0 ? state.streetIsValid : streetIsValid;
        String newBuilding;
        if ((mask & 4) != 0) {
            newBuilding = state.building;
        } else {
            newBuilding = building;
        }
        boolean newBuildingIsValid = (mask & 8) != 0 ? state.buildingIsValid : buildingIsValid;
        String newFloor;
        if ((mask & 0x10) != 0) {
            newFloor = state.floor;
        } else {
            newFloor = floor;
        }
        boolean newFloorIsValid = (mask & 0x20) != 0 ? state.floorIsValid : floorIsValid;
        String newDoor;
        if ((mask & 0x40) != 0) {
            newDoor = state.door;
        } else {
            newDoor = door;
        }
        boolean newDoorIsValid = (mask & 0x80) != 0 ? state.doorIsValid : doorIsValid;
        String newDesc;
        if ((mask & 0x100) != 0) {
            newDesc = state.desc;
        } else {
            newDesc = desc;
        }
        // copy has no descIsValid parameter, so a caller can only keep the old flag through 0x200.
        // nameIsValid works the same way through 0x800.
        boolean newDescIsValid = (mask & 0x200) != 0 ? state.descIsValid : false;
        String newName;
        if ((mask & 0x400) != 0) {
            newName = state.name;
        } else {
            newName = name;
        }
        boolean newNameIsValid = (mask & 0x800) != 0 ? state.nameIsValid : false;
        // Bits 0x1000 to 0x80000 cover type, location, ctn and the three place flags, in the same
        // constructor order as the bits before them.
        AddressType newType = (mask & 0x1000) != 0 ? state.type : type;
        boolean newTypeIsValid = (mask & 0x2000) != 0 ? state.typeIsValid : typeIsValid;
        LatLng newLatLng = (mask & 0x4000) != 0 ? state.latLng : latLng;
        boolean newLatLngIsValid = (0x8000 & mask) != 0 ? state.latLngIsValid : latLngIsValid;
        Ctn newCtn;
        if ((0x10000 & mask) != 0) {
            newCtn = state.ctn;
        } else {
            newCtn = ctn;
        }
        boolean newCityIsValid = (0x20000 & mask) != 0 ? state.cityIsValid : cityIsValid;
        boolean newTownIsValid = (0x40000 & mask) != 0 ? state.townIsValid : townIsValid;
        boolean newNeighborhoodIsValid = (mask & 0x80000) != 0 ? state.neighborhoodIsValid : neighborhoodIsValid;
        return new AddressMapsFormState(newStreet, newStreetIsValid, newBuilding, newBuildingIsValid, newFloor,
                newFloorIsValid, newDoor, newDoorIsValid, newDesc, newDescIsValid, newName, newNameIsValid, newType,
                newTypeIsValid, newLatLng, newLatLngIsValid, newCtn, newCityIsValid, newTownIsValid,
                newNeighborhoodIsValid);
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. Strings,
     * latLng and ctn use Objects.equals, which also treats two nulls as equal, while type is
     * compared with != by reference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressMapsFormState)) {
            return false;
        }
        AddressMapsFormState other = (AddressMapsFormState) o;
        if (!Objects.equals(street, other.street)) {
            return false;
        }
        if (streetIsValid != other.streetIsValid) {
            return false;
        }
        if (!Objects.equals(building, other.building)) {
            return false;
        }
        if (buildingIsValid != other.buildingIsValid) {
            return false;
        }
        if (!Objects.equals(floor, other.floor)) {
            return false;
        }
        if (floorIsValid != other.floorIsValid) {
            return false;
        }
        if (!Objects.equals(door, other.door)) {
            return false;
        }
        if (doorIsValid != other.doorIsValid) {
            return false;
        }
        if (!Objects.equals(desc, other.desc)) {
            return false;
        }
        if (descIsValid != other.descIsValid) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (nameIsValid != other.nameIsValid) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (typeIsValid != other.typeIsValid) {
            return false;
        }
        if (!Objects.equals(latLng, other.latLng)) {
            return false;
        }
        if (latLngIsValid != other.latLngIsValid) {
            return false;
        }
        if (!Objects.equals(ctn, other.ctn)) {
            return false;
        }
        if (cityIsValid != other.cityIsValid) {
            return false;
        }
        if (townIsValid != other.townIsValid) {
            return false;
        }
        return neighborhoodIsValid == other.neighborhoodIsValid;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and each boolean adds 1231 or 1237
     * as Boolean.hashCode does. For example, street "" with streetIsValid true starts at (0 * 31 +
     * 1231) * 31 = 38161. street and ctn are dereferenced directly and must be non-null, while a
     * null type or latLng adds 0.
     */
    @Override
    public final int hashCode() {
        int hash = (street.hashCode() * 31 + (streetIsValid ? 1231 : 1237)) * 31;
        int hash1 = (d7.a_2.i(building, hash, 31) + (buildingIsValid ? 1231 : 1237)) * 31;
        int hash2 = (d7.a_2.i(floor, hash1, 31) + (floorIsValid ? 1231 : 1237)) * 31;
        int hash3 = (d7.a_2.i(door, hash2, 31) + (doorIsValid ? 1231 : 1237)) * 31;
        int hash4 = (d7.a_2.i(desc, hash3, 31) + (descIsValid ? 1231 : 1237)) * 31;
        int hash5 = (d7.a_2.i(name, hash4, 31) + (nameIsValid ? 1231 : 1237)) * 31;
        AddressType type = this.type;
        int hash6 = ((hash5 + (type == null ? 0 : type.hashCode())) * 31 + (typeIsValid ? 1231 : 1237)) * 31;
        LatLng latLng = this.latLng;
        int hash7 = ((hash6 + (latLng != null ? latLng.hashCode() : 0)) * 31 + (latLngIsValid ? 1231 : 1237)) * 31;
        return (((ctn.hashCode() + hash7) * 31 + (cityIsValid ? 1231 : 1237)) * 31 + (townIsValid ? 1231 : 1237))
                * 31 + (neighborhoodIsValid ? 1231 : 1237);
    }

    /**
     * Lists all twenty fields in constructor order. Null values print as "null" through string
     * concatenation.
     */
    @Override
    public final String toString() {
        return "AddressMapsFormState(street=" + street + ", streetIsValid=" + streetIsValid + ", building=" + building
                + ", buildingIsValid=" + buildingIsValid + ", floor=" + floor + ", floorIsValid=" + floorIsValid
                + ", door=" + door + ", doorIsValid=" + doorIsValid + ", desc=" + desc + ", descIsValid="
                + descIsValid + ", name=" + name + ", nameIsValid=" + nameIsValid + ", type=" + type
                + ", typeIsValid=" + typeIsValid + ", latLng=" + latLng + ", latLngIsValid=" + latLngIsValid
                + ", ctn=" + ctn + ", cityIsValid=" + cityIsValid + ", townIsValid=" + townIsValid
                + ", neighborhoodIsValid=" + neighborhoodIsValid + ")";
    }
}
