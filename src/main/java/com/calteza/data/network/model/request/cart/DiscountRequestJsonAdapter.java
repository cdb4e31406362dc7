/*
 * Reads and writes DiscountRequest as a JSON object with a single discount_type key, passing the
 * value to a DiscountType adapter obtained from Moshi. fromJson requires that key with a non-null
 * value and builds the request only after the whole object has been read. toJson writes the type
 * back under the same key name.
 */
package com.calteza.data.network.model.request.cart;

import com.calteza.model.DiscountType;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import util.FormatUtils;

public final class DiscountRequestJsonAdapter extends JsonAdapter<DiscountRequest> {
    public final JsonAdapter<DiscountType> typeAdapter;
    public final JsonReader.Options options;

    public DiscountRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("discount_type");
        this.typeAdapter = moshi.adapter(DiscountType.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final DiscountRequest fromJson(JsonReader reader) {
        reader.d();
        DiscountType discountType = null;
        while (reader.E()) {
            int index = reader.l0(this.options);
            if (index != -1) {
                // A discount_type that is present with a null value fails here, before the rest of
                // the object is read. If the key repeats, the last value read wins.
                if (index == 0 && (discountType = this.typeAdapter.fromJson(reader)) == null) {
                    throw Util.l("type", "discount_type", reader);
                }
            } else {
                reader.n0();
                reader.o0();
            }
        }
        reader.m();
        // A type that is still null here means the key never appeared, because a present null
        // already threw inside the loop.
        if (discountType != null) {
            return new DiscountRequest(discountType);
        }
        throw Util.f("type", "discount_type", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, DiscountRequest discountRequest) {
        if (discountRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.w("discount_type");
        // The type is handed over without a null check. Requests built by fromJson always have a
        // non-null type.
        this.typeAdapter.toJson(writer, discountRequest.type);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(37, "GeneratedJsonAdapter(DiscountRequest)", "toString(...)");
    }
}
