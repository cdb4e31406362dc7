/*
 * Maps the JSON object for one cart product option to CartProductOption and back: its id, the list
 * of selectable details under cart_product_option_detail, and the option's settings under option.
 * Moshi supplies a string adapter, a list adapter for CartProductOptionDetail elements and the
 * settings adapter. Since each detail may hold further CartProductOption lists, reading one option
 * can recurse through these adapters. All three fields are required on read, and toJson writes
 * them in the order of the options table.
 */
package com.calteza.model.cart;

import bd.JsonUtils;

import d7.FormatUtils;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Set;

import ud.EmptySet;

import util.Intrinsics;

import x2.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class CartProductOptionJsonAdapter extends JsonAdapter {
    public final JsonAdapter dataAdapter;
    public final JsonAdapter detailsAdapter;
    public final JsonAdapter idAdapter;
    /**
     * selectName returns 0 for id, 1 for cart_product_option_detail and 2 for option, and the
     * nested checks in fromJson compare against these numbers. cart_product_option_detail fills
     * details, and option fills data.
     */
    public final Options options = Options.of(new String[]{"id", "cart_product_option_detail", "option"});

    public CartProductOptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set set = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, set, "id");
        ParameterizedType parameterizedType = Types.newParameterizedType(List.class, CartProductOptionDetail.class);
        this.detailsAdapter = moshi.adapter(parameterizedType, set, "details");
        this.dataAdapter = moshi.adapter(CartProductOptionData.class, set, "data");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        List details = null;
        CartProductOptionData data = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 is an unknown key, which is skipped along with its value. A repeated known key
            // keeps the last value read.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            Object fromJson = this.dataAdapter.fromJson(jsonReader);
                            if (fromJson == null) {
                                throw JsonUtils.unexpectedNull("data_", "option", jsonReader);
                            }
                            data = (CartProductOptionData) fromJson;
                        }
                    } else {
                        Object fromJson = this.detailsAdapter.fromJson(jsonReader);
                        // A JSON null for the list is rejected at once, while an empty array is
                        // accepted and gives an empty list of details.
                        if (fromJson == null) {
                            throw JsonUtils.unexpectedNull("details", "cart_product_option_detail", jsonReader);
                        }
                        details = (List) fromJson;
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
        // The checks run after the object is closed, in the order id, details, data, and that
        // order decides which missing key is reported.
        if (id == null) {
            throw JsonUtils.missingProperty("id", "id", jsonReader);
        } else if (details == null) {
            throw JsonUtils.missingProperty("details", "cart_product_option_detail", jsonReader);
        } else if (data != null) {
            return new CartProductOption(id, details, data);
        } else {
            throw JsonUtils.missingProperty("data_", "option", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartProductOption cartProductOption = (CartProductOption) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null is refused, so nullable values need the wrapped adapter named in the message.
        if (cartProductOption == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, cartProductOption.id);
        jsonWriter.name("cart_product_option_detail");
        this.detailsAdapter.toJson(jsonWriter, cartProductOption.details);
        jsonWriter.name("option");
        this.dataAdapter.toJson(jsonWriter, cartProductOption.data);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(39, "GeneratedJsonAdapter(CartProductOption)", "toString(...)");
    }
}
