/*
 * Maps Address to and from a JSON object of thirteen members: strings for identity and address
 * text, two doubles for coordinates, nested city, town and neighborhood objects, and an address
 * type. Reading records in an int bitmask which members appeared. When all thirteen did, it calls
 * Address's public constructor. Otherwise it uses reflection to call a constructor that takes the
 * same thirteen values plus the mask and a marker, and caches that Constructor after the first
 * lookup. Writing emits all thirteen keys in the fixed option order, and any failure while reading
 * is rethrown as the original throwable.
 */
package com.calteza.model.address;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.SetsKt;

import text.FormatUtils;

public final class AddressJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Double> doubleAdapter;

    public final JsonAdapter<City> cityAdapter;

    public final JsonAdapter<Town> townAdapter;

    public final JsonAdapter<Neighborhood> neighborhoodAdapter;

    public final JsonAdapter<AddressType> addressTypeAdapter;

    /**
     * Filled lazily on the first read that lacked some member, and volatile so other threads see
     * the stored reference. Concurrent first reads may each look it up, which only repeats the
     * lookup.
     */
    public volatile Constructor<Address> constructorRef;

    public AddressJsonAdapter(Moshi moshi) {
        super();
        // A key's position in this list is both its case number in fromJson and its bit number in
        // the mask. "address" feeds fullAddress and "building_no" feeds buildingNumber.
        this.options = JsonReader.Options.of("id", "address", "building_no", "floor", "door_number", "name", "latitude", "longitude", "description", "city", "town", "neighborhood", "address_type");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "latitude");
        this.cityAdapter = moshi.adapter(City.class, emptySet, "city");
        this.townAdapter = moshi.adapter(Town.class, emptySet, "town");
        this.neighborhoodAdapter = moshi.adapter(Neighborhood.class, emptySet, "neighborhood");
        // Nested values are delegated to whatever adapters this Moshi instance returns for City,
        // Town, Neighborhood and AddressType.
        this.addressTypeAdapter = moshi.adapter(AddressType.class, emptySet, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Bit n is cleared once property n was read; unread ones are left to the constructor defaults.
            int mask = -1;
            String id = null;
            String fullAddress = null;
            String buildingNumber = null;
            String floor = null;
            String doorNumber = null;
            String name = null;
            Double latitude = null;
            Double longitude = null;
            String description = null;
            City city = null;
            Town town = null;
            Neighborhood neighborhood = null;
            AddressType addressType = null;
            // No member is required and none is null-checked, so any subset of keys yields an
            // Address. Duplicate keys keep the last value.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // Case n ands the mask with ~(1 << n), written as -(2^n) - 1. For example,
                        // case 3 uses -9, which is ~8 and clears bit 3. A member sent as JSON null
                        // still clears its bit, so null is passed rather than a default.
                        mask &= -2;
                        break;
                    case 1:
                        fullAddress = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        buildingNumber = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        floor = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        doorNumber = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        name = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        latitude = this.doubleAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        longitude = this.doubleAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        description = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        city = this.cityAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        town = this.townAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        neighborhood = this.neighborhoodAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        addressType = this.addressTypeAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                }
            }
            reader.endObject();
            Address address;
            // -8192 is -1 with bits 0 to 12 cleared, which happens only when all thirteen keys
            // were seen. Example: a body holding only id and address leaves mask = -1 & -2 & -3 =
            // -4, so it takes the reflective branch.
            if (mask == -8192) {
                address = new Address(id, fullAddress, buildingNumber, floor, doorNumber, name, latitude, longitude, description, city, town, neighborhood, addressType);
            } else {
                Constructor<Address> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<Integer> intType = Integer.TYPE;
                    // The parameter list must match the thirteen properties in order, followed by
                    // an int for the mask and Moshi's marker class. A mismatch throws
                    // NoSuchMethodException, which the catch below rethrows.
                    constructor = Address.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Double.class, Double.class, String.class, City.class, Town.class, Neighborhood.class, AddressType.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // The mask is boxed for the reflective call, and the trailing null fills the
                // marker parameter.
                address = constructor.newInstance(id, fullAddress, buildingNumber, floor, doorNumber, name, latitude, longitude, description, city, town, neighborhood, addressType, Integer.valueOf(mask), null);
            }
            return address;
        } catch (Throwable throwable) {
            // This catches reflection errors, IOException and runtime exceptions alike, and
            // rethrows the same throwable without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Address address = (Address) obj;
        if (address == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Nullable members are passed to their adapters as they are, so a null field reaches the
        // adapter directly.
        this.stringAdapter.toJson(writer, address.id);
        writer.name("address");
        this.stringAdapter.toJson(writer, address.fullAddress);
        writer.name("building_no");
        this.stringAdapter.toJson(writer, address.buildingNumber);
        writer.name("floor");
        this.stringAdapter.toJson(writer, address.floor);
        writer.name("door_number");
        this.stringAdapter.toJson(writer, address.doorNumber);
        writer.name("name");
        this.stringAdapter.toJson(writer, address.name);
        writer.name("latitude");
        this.doubleAdapter.toJson(writer, address.latitude);
        writer.name("longitude");
        this.doubleAdapter.toJson(writer, address.longitude);
        writer.name("description");
        this.stringAdapter.toJson(writer, address.description);
        writer.name("city");
        this.cityAdapter.toJson(writer, address.city);
        writer.name("town");
        this.townAdapter.toJson(writer, address.town);
        writer.name("neighborhood");
        this.neighborhoodAdapter.toJson(writer, address.neighborhood);
        writer.name("address_type");
        this.addressTypeAdapter.toJson(writer, address.type);
        writer.endObject();
    }

    public final String toString() {
        return FormatUtils.buildString(29, "GeneratedJsonAdapter(Address)", "toString(...)");
    }

    // Rethrows checked exceptions (I/O, reflection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
