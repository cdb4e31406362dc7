/*
 * Converts RestaurantWorkingTime to and from a JSON object with a string "day" and a nested
 * "hours" object, delegating the nested part to whatever adapter Moshi supplies for
 * RestaurantWorkingHour. Only day and hours travel through JSON; the title resource is derived
 * again by the constructor when fromJson builds the result.
 */
package com.calteza.model.restaurant;

import collections.EmptySetHolder;

import format.FormatUtils;

import java.io.IOException;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import options.Options;

import util.KotlinSupport;

public final class RestaurantWorkingTimeJsonAdapter extends JsonAdapter<RestaurantWorkingTime> {
    /**
     * Index 0 is day and index 1 is hours, matching the branches in fromJson.
     */
    public final Options options = Options.of("day", "hours");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<RestaurantWorkingHour> hourAdapter;

    public RestaurantWorkingTimeJsonAdapter(Moshi moshi) {
        KotlinSupport.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySetHolder.INSTANCE, "day");
        // Asks the Moshi instance for the RestaurantWorkingHour adapter, so nested hours are
        // parsed by that type's own rules.
        this.hourAdapter = moshi.adapter(RestaurantWorkingHour.class, EmptySetHolder.INSTANCE, "hours");
    }

    @Override
    public RestaurantWorkingTime fromJson(JsonReader reader) {
        KotlinSupport.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String day = null;
        RestaurantWorkingHour restaurantWorkingHour = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        restaurantWorkingHour = (RestaurantWorkingHour) this.hourAdapter.fromJson(reader);
                    }
                } else {
                    day = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys stay null; for example, an object with only hours gives a null day, which
        // the constructor maps to the Monday title.
        return new RestaurantWorkingTime(day, restaurantWorkingHour);
    }

    @Override
    public void toJson(JsonWriter writer, RestaurantWorkingTime value_) {
        KotlinSupport.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Both names are always written, in options order; a null input has already thrown above.
        writer.beginObject();
        writer.name("day");
        this.stringAdapter.toJson(writer, value_.day);
        writer.name("hours");
        this.hourAdapter.toJson(writer, value_.hours);
        writer.endObject();
    }

    @Override
    public String toString() {
        return FormatUtils.buildToString(43, "GeneratedJsonAdapter(RestaurantWorkingTime)", "toString(...)");
    }
}
