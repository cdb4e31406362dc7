/*
 * Converts MapsGeocodeResponse to and from a JSON object with five optional keys: street number,
 * address, city, town and neighborhood. fromJson records in a bitmask which keys appeared. When
 * all five are present it calls the plain constructor. Otherwise it reflectively calls a
 * constructor that also takes the mask and a marker argument, so the absent properties get the
 * defaults that constructor supplies. toJson always writes all five keys. Errors from reading or
 * from reflection pass through rethrow unchanged.
 */
package com.calteza.data.network.model.response;

import com.calteza.model.address.City;
import com.calteza.model.address.Neighborhood;
import com.calteza.model.address.Town;

import format.FormatUtils;

import java.lang.reflect.Constructor;

import collections.EmptySet;

import util.Intrinsics;

import jsonoptions.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiutil.Util;

public final class MapsGeocodeResponseJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter stringAdapter;
    /**
     * Cached after the first lookup and reused by later calls; volatile makes a stored constructor
     * visible to other threads.
     */
    public volatile Constructor<MapsGeocodeResponse> constructorRef;
    public final JsonAdapter cityAdapter;
    public final JsonAdapter townAdapter;
    public final JsonAdapter neighborhoodAdapter;

    public MapsGeocodeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("street_number", "address", "city", "town", "neighborhood");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The shared String adapter reads both "street_number" (the doorNumber field) and
        // "address".
        this.stringAdapter = moshi.adapter(String.class, emptySet, "doorNumber");
        this.cityAdapter = moshi.adapter(City.class, emptySet, "city");
        this.townAdapter = moshi.adapter(Town.class, emptySet, "town");
        this.neighborhoodAdapter = moshi.adapter(Neighborhood.class, emptySet, "neighborhood");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            City city = null;
            Neighborhood neighborhood = null;
            String doorNumber = null;
            String address = null;
            Town town = null;
            // each bit left set marks a property that was absent and needs its default value
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // No null check here: an explicit JSON null still clears the bit, so null
                        // is passed on instead of the default.
                        doorNumber = (String) this.stringAdapter.fromJson(jsonReader);
                        // -2 is all ones except bit 0, so this clears bit 0; the branches below
                        // clear bits 1 to 4 with -3, -5, -9 and -17.
                        mask &= -2;
                    } else if (selectName == 1) {
                        address = (String) this.stringAdapter.fromJson(jsonReader);
                        mask &= -3;
                    } else if (selectName == 2) {
                        city = (City) this.cityAdapter.fromJson(jsonReader);
                        mask &= -5;
                    } else if (selectName == 3) {
                        town = (Town) this.townAdapter.fromJson(jsonReader);
                        mask &= -9;
                    } else if (selectName == 4) {
                        neighborhood = (Neighborhood) this.neighborhoodAdapter.fromJson(jsonReader);
                        mask &= -17;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -32 has exactly bits 0 to 4 clear, meaning all five keys appeared. If only "city" is
            // missing, bit 2 stays set and the mask is -28, which takes the reflective path.
            if (mask == -32) {
                return new MapsGeocodeResponse(doorNumber, address, city, town, neighborhood);
            }
            Constructor<MapsGeocodeResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // Looks up the constructor whose parameters are the five property types, an int
                // mask and the marker type.
                constructor = MapsGeocodeResponse.class.getDeclaredConstructor(String.class, String.class, City.class, Town.class, Neighborhood.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The final argument is null; the mask tells this constructor which of the passed
            // values to replace with defaults.
            MapsGeocodeResponse newInstance = constructor.newInstance(doorNumber, address, city, town, neighborhood, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Checked reflective exceptions, such as a missing constructor, escape as they are
            // instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        MapsGeocodeResponse mapsGeocodeResponse = (MapsGeocodeResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (mapsGeocodeResponse == null) {
            // A null value is refused instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("street_number");
        this.stringAdapter.toJson(jsonWriter, mapsGeocodeResponse.doorNumber);
        jsonWriter.name("address");
        this.stringAdapter.toJson(jsonWriter, mapsGeocodeResponse.address);
        jsonWriter.name("city");
        this.cityAdapter.toJson(jsonWriter, mapsGeocodeResponse.city);
        jsonWriter.name("town");
        this.townAdapter.toJson(jsonWriter, mapsGeocodeResponse.town);
        jsonWriter.name("neighborhood");
        this.neighborhoodAdapter.toJson(jsonWriter, mapsGeocodeResponse.neighborhood);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return FormatUtils.format(41, "GeneratedJsonAdapter(MapsGeocodeResponse)", "toString(...)");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown and the
        // compiler requires no throws clause for checked types.
        throw (T) thrown;
    }
}
