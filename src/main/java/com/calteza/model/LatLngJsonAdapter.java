/*
 * Reads and writes LatLng as a JSON object with the keys lat and lng, using one primitive double
 * adapter for both values. Both keys are required: an explicit null fails as soon as it is read,
 * and a missing key fails after the object closes, with latitude checked first. Unknown keys are
 * skipped. LatLng takes two plain parameters, so the direct constructor is used and no mask or
 * reflection is needed.
 */
package com.calteza.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import format.FormatUtils;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class LatLngJsonAdapter extends JsonAdapter<LatLng> {
    public final JsonAdapter<Double> doubleAdapter;
    public final Options options;

    public LatLngJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("lat", "lng");
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "latitude");
    }

    @Override
    public final LatLng fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double latitude = null;
        Double longitude = null;
        while (reader.hasNext()) {
            // The index into options: 0 for lat, 1 for lng, -1 for any other key.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    longitude = this.doubleAdapter.fromJson(reader);
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "lng", reader);
                    }
                }
            } else {
                latitude = this.doubleAdapter.fromJson(reader);
                if (latitude == null) {
                    throw Util.unexpectedNull("latitude", "lat", reader);
                }
            }
        }
        reader.endObject();
        if (latitude == null) {
            throw Util.missingProperty("latitude", "lat", reader);
        } else if (longitude != null) {
            return new LatLng(latitude.doubleValue(), longitude.doubleValue());
        } else {
            throw Util.missingProperty("longitude", "lng", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, LatLng latLng) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (latLng != null) {
            jsonWriter.beginObject();
            jsonWriter.name("lat");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(latLng.latitude));
            jsonWriter.name("lng");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(latLng.longitude));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(28, "GeneratedJsonAdapter(LatLng)", "toString(...)");
    }
}
