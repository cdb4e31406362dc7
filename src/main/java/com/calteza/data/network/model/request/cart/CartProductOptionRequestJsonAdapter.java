/*
 * Reads and writes CartProductOptionRequest as a JSON object with keys id and details. id must be
 * present and non-null, while details may be absent or null and is passed through as given. The
 * details list is handled by an adapter for a List of CartProductOptionDetailRequest, whose own
 * options list leads back to this adapter for nested options.
 */
package com.calteza.data.network.model.request.cart;

import format.FormatUtils;

import types.Types;

import internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import collections.EmptySet;

import util.Intrinsics;

import options.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class CartProductOptionRequestJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<List> detailsAdapter;

    public CartProductOptionRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for id and 1 for details, matching the branches in fromJson.
        Options of = Options.of("id", "details");
        this.options = of;
        Set emptySet = EmptySet.INSTANCE;

        idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.detailsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CartProductOptionDetailRequest.class), emptySet, "details");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        List details = null;

        // Unknown keys are skipped as whole pairs, and a repeated key keeps its last value.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        details = (List) this.detailsAdapter.fromJson(jsonReader);
                    }
                }
                else {
                    id = (String) this.idAdapter.fromJson(jsonReader);
                    // A null id fails here with unexpectedNull; an absent id gets through the loop
                    // and fails with missingProperty after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }

                }
            }
            else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }

        // Without a details key the request is built with a null list, not an empty one.
        return new CartProductOptionRequest(id, details);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartProductOptionRequest cartProductOptionRequest = (CartProductOptionRequest) obj;

        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request is rejected below instead of being written.
        if (cartProductOptionRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, cartProductOptionRequest.id);
            jsonWriter.name("details");
            // Each element of details is written through the CartProductOptionDetailRequest
            // adapter.
            this.detailsAdapter.toJson(jsonWriter, cartProductOptionRequest.details);
            jsonWriter.endObject();
            return;
        }

        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(46, "GeneratedJsonAdapter(CartProductOptionRequest)", "toString(...)");
    }
}
