/*
 * Converts RestaurantFavoriteRequest to and from a JSON object with the keys "restaurant" and
 * "action", handing each value to an adapter obtained from the given Moshi. fromJson collects
 * values into nullable locals in whatever key order they arrive and skips unknown keys. It builds
 * the request only after the object closes, throwing if either value was null or absent. toJson
 * writes both keys back in a fixed order. The names passed to Options.of and the selectName
 * indexes tested in fromJson must stay in the same order.
 */
package com.calteza.data.network.model.request.restaurant;

import format.FormatUtils;

import collections.EmptySet;

import util.Intrinsics;

import jsonoptions.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiutil.Util;

public final class RestaurantFavoriteRequestJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter actionAdapter;

    public RestaurantFavoriteRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "restaurant" and index 1 is "action"; the JSON key "restaurant" fills the
        // restaurantId field.
        this.options = Options.of("restaurant", "action");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "restaurantId");
        this.actionAdapter = moshi.adapter(RestaurantFavoriteRequest.Action.class, EmptySet.INSTANCE, "action");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // These are boxed or nullable so that null can mean "not seen yet"; if a key is repeated,
        // the later value overwrites the earlier one.
        Integer restaurantId = null;
        RestaurantFavoriteRequest.Action action = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    restaurantId = (Integer) this.intAdapter.fromJson(jsonReader);
                    // An explicit JSON null is rejected here at once, naming both the field and
                    // its JSON key in the error.
                    if (restaurantId == null) {
                        throw Util.unexpectedNull("restaurantId", "restaurant", jsonReader);
                    }
                } else if (selectName == 1) {
                    action = (RestaurantFavoriteRequest.Action) this.actionAdapter.fromJson(jsonReader);
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", jsonReader);
                    }
                }
            } else {
                // selectName returned -1 for a key outside options, so both the name and its value
                // are consumed to keep the reader positioned on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checked only after endObject, so a key that never appeared is reported once the whole
        // object has been read.
        if (restaurantId == null) {
            throw Util.missingProperty("restaurantId", "restaurant", jsonReader);
        }
        int restaurantIdValue = restaurantId;
        if (action == null) {
            throw Util.missingProperty("action", "action", jsonReader);
        }
        return new RestaurantFavoriteRequest(restaurantIdValue, action);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        RestaurantFavoriteRequest restaurantFavoriteRequest = (RestaurantFavoriteRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (restaurantFavoriteRequest == null) {
            // A null request is refused instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("restaurant");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(restaurantFavoriteRequest.restaurantId));
        jsonWriter.name("action");
        this.actionAdapter.toJson(jsonWriter, restaurantFavoriteRequest.action);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return FormatUtils.format(47, "GeneratedJsonAdapter(RestaurantFavoriteRequest)", "toString(...)");
    }
}
