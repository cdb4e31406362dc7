/*
 * Reads and writes the small id-and-name JSON object as CartProductOptionDetailData. One string
 * adapter from Moshi handles both fields. fromJson collects them into locals while scanning and
 * builds the result only after the object is closed, and toJson emits id and then name.
 */
package com.calteza.model.cart;

import bd.JsonUtils;

import d7.FormatUtils;

import ud.EmptySet;

import util.Intrinsics;

import x2.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class CartProductOptionDetailDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter idAdapter;
    /**
     * Index 0 is id and index 1 is name, and the nested checks in fromJson test these numbers.
     * name maps to the title property.
     */
    public final Options options = Options.of(new String[]{"id", "name"});

    public CartProductOptionDetailDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        String title = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 means an unrecognised key, and both its name and value are skipped. A repeated
            // known key keeps its last value.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        Object fromJson = this.idAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            // An explicit JSON null is rejected at once, unlike a missing key,
                            // which is reported after the loop.
                            throw JsonUtils.unexpectedNull("title", "name", jsonReader);
                        }
                        title = (String) fromJson;
                    }
                } else {
                    Object fromJson = this.idAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        throw JsonUtils.unexpectedNull("id", "id", jsonReader);
                    }
                    id = (String) fromJson;
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // id is checked before title, so an object that lacks both reports id.
        if (id == null) {
            throw JsonUtils.missingProperty("id", "id", jsonReader);
        } else if (title != null) {
            return new CartProductOptionDetailData(id, title);
        } else {
            throw JsonUtils.missingProperty("title", "name", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartProductOptionDetailData cartProductOptionDetailData = (CartProductOptionDetailData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing null is refused, so nullable values need the wrapped adapter named in the
        // message.
        if (cartProductOptionDetailData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, cartProductOptionDetailData.id);
        jsonWriter.name("name");
        this.idAdapter.toJson(jsonWriter, cartProductOptionDetailData.title);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(49, "GeneratedJsonAdapter(CartProductOptionDetailData)", "toString(...)");
    }
}
