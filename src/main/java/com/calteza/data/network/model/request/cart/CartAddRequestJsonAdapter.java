/*
 * Reads and writes CartAddRequest as a JSON object with keys id, quantity and options. The
 * constructor obtains three adapters from Moshi: String, primitive int, and a List of
 * CartProductOptionRequest that delegates each element to that type's own adapter. fromJson
 * rejects a null or missing id or quantity but accepts a missing or null options list. toJson
 * writes the three keys in that order.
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

public final class CartAddRequestJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter idAdapter;
    public final JsonAdapter quantityAdapter;
    public final JsonAdapter optionsAdapter;

    public CartAddRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("id", "quantity", "options");
        this.options = of;
        Set emptySet = EmptySet.INSTANCE;

        idAdapter = moshi.adapter(String.class, emptySet, "id");
        // Integer.TYPE selects the adapter for the primitive int; fromJson casts its result to
        // Integer, and toJson boxes the field before passing it in.
        this.quantityAdapter = moshi.adapter(Integer.TYPE, emptySet, "quantity");
        this.optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CartProductOptionRequest.class), emptySet, "options");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        Integer quantity = null;
        List optionRequests = null;

        // selectName returns 0, 1 or 2 for a known key and -1 otherwise. Unknown pairs are skipped
        // whole, and a repeated key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        quantity = (Integer) this.quantityAdapter.fromJson(jsonReader);
                        // A quantity that is present but null fails here with unexpectedNull. That
                        // is a different error from the missingProperty raised after the loop when
                        // the key is absent.
                        if (quantity == null) {
                            throw Util.unexpectedNull("quantity", "quantity", jsonReader);
                        }
                    } else if (selectName == 2) {
                        optionRequests = (List) this.optionsAdapter.fromJson(jsonReader);
                    }
                } else {
                    id = (String) this.idAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }

                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        // Required keys are checked only after endObject, so for {"quantity":1} the whole object
        // is consumed before missingProperty reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", jsonReader);
        }

        // optionRequests stays null when options is absent, and the constructor stores that null
        // unchanged.
        return new CartAddRequest(quantity.intValue(), id, optionRequests);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartAddRequest cartAddRequest = (CartAddRequest) obj;

        Intrinsics.checkNotNullParameter(jsonWriter, "writer");

        if (cartAddRequest != null) {
            jsonWriter.beginObject();

            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, cartAddRequest.id);

            jsonWriter.name("quantity");
            this.quantityAdapter.toJson(jsonWriter, Integer.valueOf(cartAddRequest.quantity));

            jsonWriter.name("options");
            this.optionsAdapter.toJson(jsonWriter, cartAddRequest.options);

            jsonWriter.endObject();
            return;
        }

        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(36, "GeneratedJsonAdapter(CartAddRequest)", "toString(...)");
    }
}
