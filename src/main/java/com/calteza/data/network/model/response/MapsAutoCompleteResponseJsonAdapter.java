/*
 * Converts MapsAutoCompleteResponse to and from a JSON object with the keys "description" and
 * "place_id". One String adapter serves both values. fromJson gathers the two strings in any key
 * order, skips other keys and throws if either is null or missing. Only then does it build the
 * response. toJson writes both keys in a fixed order.
 */
package com.calteza.data.network.model.response;

import format.FormatUtils;

import collections.EmptySet;

import util.Intrinsics;

import jsonoptions.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiutil.Util;

public final class MapsAutoCompleteResponseJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter stringAdapter;

    public MapsAutoCompleteResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "description" and index 1 is "place_id", matching the selectName branches
        // below; "place_id" fills the placeId field.
        this.options = Options.of("description", "place_id");
        // One String adapter is shared by both properties because they have the same type and no
        // qualifiers.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "desc");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String description = null;
        String placeId = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    description = (String) this.stringAdapter.fromJson(jsonReader);
                    if (description == null) {
                        // An explicit JSON null is rejected at once; error messages use "desc" as
                        // the property name for "description".
                        throw Util.unexpectedNull("desc", "description", jsonReader);
                    }
                } else if (selectName == 1) {
                    placeId = (String) this.stringAdapter.fromJson(jsonReader);
                    if (placeId == null) {
                        throw Util.unexpectedNull("placeId", "place_id", jsonReader);
                    }
                }
            } else {
                // Unrecognised keys and their values are skipped, so extra fields in the payload
                // do no harm.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Both checks run after endObject, so a payload missing either key fails only once the
        // whole object has been consumed.
        if (description == null) {
            throw Util.missingProperty("desc", "description", jsonReader);
        }
        if (placeId == null) {
            throw Util.missingProperty("placeId", "place_id", jsonReader);
        }
        return new MapsAutoCompleteResponse(description, placeId);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        MapsAutoCompleteResponse mapsAutoCompleteResponse = (MapsAutoCompleteResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (mapsAutoCompleteResponse == null) {
            // A null value is refused instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("description");
        this.stringAdapter.toJson(jsonWriter, mapsAutoCompleteResponse.description);
        jsonWriter.name("place_id");
        this.stringAdapter.toJson(jsonWriter, mapsAutoCompleteResponse.placeId);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return FormatUtils.format(46, "GeneratedJsonAdapter(MapsAutoCompleteResponse)", "toString(...)");
    }
}
