/*
 * Converts RestaurantWorkingHour to and from a JSON object with string keys "start" and "end",
 * matched by index through the options table. Both keys are optional, and a missing key leaves its
 * field null. toJson always writes both names.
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

public final class RestaurantWorkingHourJsonAdapter extends JsonAdapter<RestaurantWorkingHour> {
    /**
     * Index 0 is start and index 1 is end; the branches in fromJson depend on this order.
     */
    public final Options options = Options.of("start", "end");

    /**
     * Shared by both keys, since both fields are strings.
     */
    public final JsonAdapter<String> stringAdapter;

    public RestaurantWorkingHourJsonAdapter(Moshi moshi) {
        KotlinSupport.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySetHolder.INSTANCE, "start");
    }

    @Override
    public RestaurantWorkingHour fromJson(JsonReader reader) {
        KotlinSupport.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String start = null;
        String end = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<String> jsonAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index == 1) {
                        end = (String) jsonAdapter.fromJson(reader);
                    }
                } else {
                    start = (String) jsonAdapter.fromJson(reader);
                }
            } else {
                // Unknown names are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"start":"09:00"} gives start 09:00 and end null; a repeated key keeps its
        // last value.
        return new RestaurantWorkingHour(start, end);
    }

    @Override
    public void toJson(JsonWriter writer, RestaurantWorkingHour value_) {
        KotlinSupport.checkNotNullParameter(writer, "writer");
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() for
        // nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("start");
        this.stringAdapter.toJson(writer, value_.start);
        writer.name("end");
        this.stringAdapter.toJson(writer, value_.end);
        writer.endObject();
    }

    @Override
    public String toString() {
        return FormatUtils.buildToString(43, "GeneratedJsonAdapter(RestaurantWorkingHour)", "toString(...)");
    }
}
