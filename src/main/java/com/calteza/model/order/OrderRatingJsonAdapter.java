/*
 * Reads and writes OrderRating as a JSON object with the optional keys comment, flavor, serving
 * and speed. fromJson never rejects a missing or null key: whatever was not read stays null, so
 * even an empty object gives a rating with all four fields null. One String delegate and one
 * Integer delegate from Moshi serve all four keys.
 */
package com.calteza.model.order;

import collections.EmptySet;
import common.FormatUtils;
import json.ReaderOptions;
import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import util.Intrinsics;

public final class OrderRatingJsonAdapter extends JsonAdapter {
    public final ReaderOptions options = ReaderOptions.of("comment", "flavor", "serving", "speed");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter integerAdapter;
    
    public OrderRatingJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "comment");
        // Integer.class, not the primitive type, so that a score may be null.
        this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "flavor");
    }
    
    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested tests map selectName's index to a field (0 comment, 1 flavor, 2 serving,
            // 3 speed), and -1 skips an unknown key along with its value.
            if (index != -1) {
                if (index != 0) {
                    JsonAdapter valueAdapter = this.integerAdapter;
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // Whatever the delegate returns, null included, is stored, and a
                                // repeated key overwrites the earlier value.
                                num3 = (Integer) valueAdapter.fromJson(reader);
                            }
                        } else {
                            num2 = (Integer) valueAdapter.fromJson(reader);
                        }
                    } else {
                        num = (Integer) valueAdapter.fromJson(reader);
                    }
                } else {
                    str = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No missingProperty check runs here, unlike in the Order and OrderNote adapters.
        return new OrderRating(str, num, num2, num3);
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        OrderRating orderRating = (OrderRating) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writes all four keys in order, passing null scores to the Integer delegate; a null
        // OrderRating throws instead.
        if (orderRating != null) {
            writer.beginObject();
            writer.name("comment");
            this.stringAdapter.toJson(writer, orderRating.comment);
            writer.name("flavor");
            JsonAdapter valueAdapter = this.integerAdapter;
            valueAdapter.toJson(writer, orderRating.flavor);
            writer.name("serving");
            valueAdapter.toJson(writer, orderRating.serving);
            writer.name("speed");
            valueAdapter.toJson(writer, orderRating.speed);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public final String toString() {
        // Builds the adapter's descriptive name through FormatUtils.buildString.
        return FormatUtils.buildString(33, "GeneratedJsonAdapter(OrderRating)", "toString(...)");
    }
}
