/*
 * Converts between the JSON object holding a cart product option's settings and
 * CartProductOptionData, in both directions. The constructor asks the given Moshi for three
 * delegate adapters, one per value type, and both fromJson and toJson route every field through
 * them by type. So the string adapter serves both id and name, the int adapter serves the three
 * limits, and the boolean adapter serves both flags. fromJson gathers each field into a nullable
 * local while it scans the object, then checks them all once the object is closed before it builds
 * the result. toJson writes the seven names back in the same order as the options table.
 */
package com.calteza.model.cart;

import bd.JsonUtils;

import d7.FormatUtils;

import java.util.Set;

import ud.EmptySet;

import util.Intrinsics;

import x2.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class CartProductOptionDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter forceSelectLimitAdapter;
    public final JsonAdapter idAdapter;
    public final JsonAdapter minItemAdapter;
    /**
     * JSON names in the order selectName reports them, from index 0 for id to index 6 for
     * select_all, so the switch cases in fromJson must follow this order. num_min, num_max and
     * select_limit land in minItem, maxItem and selectLimit, and name lands in title.
     */
    public final Options options = Options.of(new String[]{"id", "name", "num_min", "num_max", "select_limit", "force_select_limit", "select_all"});

    public CartProductOptionDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set set = EmptySet.INSTANCE;
        // Reused for the name value as well.
        this.idAdapter = moshi.adapter(String.class, set, "id");
        // Integer.TYPE requests the adapter for primitive int, which is shared by num_min, num_max
        // and select_limit.
        this.minItemAdapter = moshi.adapter(Integer.TYPE, set, "minItem");
        // Boolean.TYPE gives the primitive boolean adapter, used for both force_select_limit and
        // select_all.
        this.forceSelectLimitAdapter = moshi.adapter(Boolean.TYPE, set, "forceSelectLimit");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        String title = null;
        Integer minItem = null;
        Integer maxItem = null;
        Integer selectLimit = null;
        Boolean forceSelectLimit = null;
        Boolean selectAll = null;
        Object fromJson;
        while (jsonReader.hasNext()) {
            // Unknown names come back as -1 and are skipped, name and value alike. When a known
            // name appears twice, the later value overwrites the earlier one.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (String) this.idAdapter.fromJson(jsonReader);
                    if (id == null) {
                        // An explicit JSON null is rejected here with both the property name and
                        // the JSON key, so {"id": null} fails before the loop ends, while an
                        // absent key is only caught after endObject.
                        throw JsonUtils.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    title = (String) this.idAdapter.fromJson(jsonReader);
                    if (title == null) {
                        throw JsonUtils.unexpectedNull("title", "name", jsonReader);
                    }
                    break;
                case 2:
                    fromJson = this.minItemAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        throw JsonUtils.unexpectedNull("minItem", "num_min", jsonReader);
                    }
                    minItem = (Integer) fromJson;
                    break;
                case 3:
                    fromJson = this.minItemAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        throw JsonUtils.unexpectedNull("maxItem", "num_max", jsonReader);
                    }
                    maxItem = (Integer) fromJson;
                    break;
                case 4:
                    fromJson = this.minItemAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        throw JsonUtils.unexpectedNull("selectLimit", "select_limit", jsonReader);
                    }
                    selectLimit = (Integer) fromJson;
                    break;
                case 5:
                    fromJson = this.forceSelectLimitAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        throw JsonUtils.unexpectedNull("forceSelectLimit", "force_select_limit", jsonReader);
                    }
                    forceSelectLimit = (Boolean) fromJson;
                    break;
                case 6:
                    fromJson = this.forceSelectLimitAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        throw JsonUtils.unexpectedNull("selectAll", "select_all", jsonReader);
                    }
                    selectAll = (Boolean) fromJson;
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Required-field checks run only after the whole object is consumed, in field order, so
        // with both num_min and select_all absent the error names minItem.
        if (id == null) {
            throw JsonUtils.missingProperty("id", "id", jsonReader);
        }
        if (title == null) {
            throw JsonUtils.missingProperty("title", "name", jsonReader);
        }
        if (minItem == null) {
            throw JsonUtils.missingProperty("minItem", "num_min", jsonReader);
        }
        int minItemValue = minItem.intValue();
        if (maxItem == null) {
            throw JsonUtils.missingProperty("maxItem", "num_max", jsonReader);
        }
        int maxItemValue = maxItem.intValue();
        if (selectLimit == null) {
            throw JsonUtils.missingProperty("selectLimit", "select_limit", jsonReader);
        }
        int selectLimitValue = selectLimit.intValue();
        if (forceSelectLimit == null) {
            throw JsonUtils.missingProperty("forceSelectLimit", "force_select_limit", jsonReader);
        }
        boolean forceSelectLimitValue = forceSelectLimit.booleanValue();
        if (selectAll == null) {
            throw JsonUtils.missingProperty("selectAll", "select_all", jsonReader);
        }
        return new CartProductOptionData(id, title, minItemValue, maxItemValue, selectLimitValue, forceSelectLimitValue, selectAll.booleanValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartProductOptionData cartProductOptionData = (CartProductOptionData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // This adapter refuses to write a null value itself, so callers holding nullable values
        // must go through the null-safe wrapper named in the message.
        if (cartProductOptionData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Field order and names here match the options table, so a written object reads back with
        // the same field values.
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, cartProductOptionData.id);
        jsonWriter.name("name");
        this.idAdapter.toJson(jsonWriter, cartProductOptionData.title);
        jsonWriter.name("num_min");
        this.minItemAdapter.toJson(jsonWriter, Integer.valueOf(cartProductOptionData.minItem));
        jsonWriter.name("num_max");
        this.minItemAdapter.toJson(jsonWriter, Integer.valueOf(cartProductOptionData.maxItem));
        jsonWriter.name("select_limit");
        this.minItemAdapter.toJson(jsonWriter, Integer.valueOf(cartProductOptionData.selectLimit));
        jsonWriter.name("force_select_limit");
        this.forceSelectLimitAdapter.toJson(jsonWriter, Boolean.valueOf(cartProductOptionData.forceSelectLimit));
        jsonWriter.name("select_all");
        this.forceSelectLimitAdapter.toJson(jsonWriter, Boolean.valueOf(cartProductOptionData.selectAll));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(43, "GeneratedJsonAdapter(CartProductOptionData)", "toString(...)");
    }
}
