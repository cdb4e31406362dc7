/*
 * Converts RestaurantRating to and from a JSON object with five keys: three float ratings and two
 * integer counts. fromJson matches each key against the options table, whose order fixes the index
 * branches, and toJson writes the same keys back in that order. No key is required, so a missing
 * key leaves its value null.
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

public final class RestaurantRatingJsonAdapter extends JsonAdapter<RestaurantRating> {
    /**
     * Index order matters: selectName returns 0 for flavor_rating through 4 for comment_count, and
     * fromJson branches on those numbers.
     */
    public final Options options = Options.of("flavor_rating", "serving_rating", "speed_rating", "rating_count", "comment_count");

    /**
     * One Float adapter serves all three rating keys, and one Integer adapter serves both count
     * keys.
     */
    public final JsonAdapter<Float> tasteRatingAdapter;

    public final JsonAdapter<Integer> ratingCountAdapter;

    public RestaurantRatingJsonAdapter(Moshi moshi) {
        KotlinSupport.checkNotNullParameter(moshi, "moshi");
        this.tasteRatingAdapter = moshi.adapter(Float.class, EmptySetHolder.INSTANCE, "tasteRating");
        this.ratingCountAdapter = moshi.adapter(Integer.class, EmptySetHolder.INSTANCE, "ratingCount");
    }

    @Override
    public RestaurantRating fromJson(JsonReader reader) {
        KotlinSupport.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Float tasteRating = null;
        Float servingRating = null;
        Float speedRating = null;
        Integer ratingCount = null;
        Integer commentCount = null;
        // A key that appears twice keeps its last value, since each read overwrites the local.
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // An index of -1 means the name is not in options; its name and value are skipped, so
            // unknown keys do not stop parsing.
            if (index != -1) {
                JsonAdapter<Float> floatAdapter = this.tasteRatingAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            JsonAdapter<Integer> intAdapter = this.ratingCountAdapter;
                            if (index != 3) {
                                if (index == 4) {
                                    commentCount = (Integer) intAdapter.fromJson(reader);
                                }
                            } else {
                                ratingCount = (Integer) intAdapter.fromJson(reader);
                            }
                        } else {
                            speedRating = (Float) floatAdapter.fromJson(reader);
                        }
                    } else {
                        servingRating = (Float) floatAdapter.fromJson(reader);
                    }
                } else {
                    tasteRating = (Float) floatAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"flavor_rating":4.5,"extra":1} yields taste rating 4.5, the other four
        // values null, and "extra" skipped.
        return new RestaurantRating(tasteRating, servingRating, speedRating, ratingCount, commentCount);
    }

    @Override
    public void toJson(JsonWriter writer, RestaurantRating value_) {
        KotlinSupport.checkNotNullParameter(writer, "writer");
        // Callers that need null output must wrap this adapter with Moshi's nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Every name is written in options order whatever its value, so the output always holds
        // all five keys.
        writer.name("flavor_rating");
        this.tasteRatingAdapter.toJson(writer, value_.tasteRating);
        writer.name("serving_rating");
        this.tasteRatingAdapter.toJson(writer, value_.servingRating);
        writer.name("speed_rating");
        this.tasteRatingAdapter.toJson(writer, value_.speedRating);
        writer.name("rating_count");
        this.ratingCountAdapter.toJson(writer, value_.ratingCount);
        writer.name("comment_count");
        this.ratingCountAdapter.toJson(writer, value_.commentCount);
        writer.endObject();
    }

    @Override
    public String toString() {
        return FormatUtils.buildToString(38, "GeneratedJsonAdapter(RestaurantRating)", "toString(...)");
    }
}
