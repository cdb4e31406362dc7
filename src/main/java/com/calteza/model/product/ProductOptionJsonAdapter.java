/*
 * Converts between ProductOption and a JSON object with nine keys, mapping for example name to
 * title, num_min and num_max to minItem and maxItem, and select_all to isSelectAll. fromJson reads
 * keys in any order and rejects explicit nulls on non-nullable fields. It records in a bit mask
 * which of the five defaultable keys appeared, then builds the value through the public
 * constructor or a cached reflective one that supplies defaults. toJson writes every key in the
 * table's order, and every failure is rethrown unchanged.
 */
package com.calteza.model.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import internal.Util;

import options.JsonOptions;

import types.ParameterizedTypes;

import format.FormatUtils;

import java.lang.reflect.Constructor;
import java.util.List;

import collections.EmptySet;

/**
 * Modeli kolay ayrıştırabilmek için üretilen Moshi adaptörü.
 */
public final class ProductOptionJsonAdapter extends JsonAdapter<Object> {
    /**
     * selectName returns the index of a name in this list, and the switch cases in fromJson use
     * those indexes. A key's index also gives its mask bit, 1 << index.
     */
    public final JsonOptions options = JsonOptions.of(
            "id",
            "name",
            "num_min",
            "num_max",
            "description",
            "details",
            "select_limit",
            "force_select_limit",
            "select_all"
    );

    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> descriptionAdapter;
    public final JsonAdapter<List<ProductOptionItem>> detailsAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public volatile Constructor<ProductOption> constructorCache;

    public ProductOptionJsonAdapter(Moshi moshi) {
        // Adapters are shared by type: stringAdapter serves both id and name, intAdapter the three
        // integers, and booleanAdapter both flags.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "minItem");
        descriptionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "desc");
        detailsAdapter = moshi.adapter(ParameterizedTypes.of(List.class, ProductOptionItem.class), EmptySet.INSTANCE, "details");
        booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isForceSelectLimit");
    }

    @Nullable
    @Override
    public Object fromJson(@NonNull JsonReader reader) {
        try {
            String id = null;
            String title = null;
            // These zero and false values are placeholders for absent keys; the matching mask bit
            // then stays set, so the defaults constructor picks the real value.
            Integer minItem = 0;
            Integer maxItem = 0;
            String desc = null;
            List<ProductOptionItem> details = null;
            Integer selectLimit = 0;
            Boolean forceSelectLimit = false;
            Boolean selectAll = false;

            // Starts at -1. num_min, num_max, select_limit, force_select_limit and select_all
            // clear 4, 8, 0x40, 0x80 and 0x100 when they appear.
            int mask = 0xFFFFFFFF;

            reader.beginObject();

            while (reader.hasNext()) {
                // -1 means a name that is not in options; that case skips the name and its value,
                // so unknown keys are ignored.
                switch (reader.selectName(options)) {
                    case 0: {
                        id = stringAdapter.fromJson(reader);

                        // An explicit JSON null on a required key throws unexpectedNull, while a
                        // key that never appears is reported later by missingProperty.
                        if (id == null)
                            throw Util.unexpectedNull("id", "id", reader);

                        break;
                    }
                    case 1: {
                        title = stringAdapter.fromJson(reader);

                        if (title == null)
                            throw Util.unexpectedNull("title", "name", reader);

                        break;
                    }
                    case 2: {
                        minItem = intAdapter.fromJson(reader);

                        if (minItem == null)
                            throw Util.unexpectedNull("minItem", "num_min", reader);

                        mask &= ~4;
                        break;
                    }
                    case 3: {
                        maxItem = intAdapter.fromJson(reader);

                        if (maxItem == null)
                            throw Util.unexpectedNull("maxItem", "num_max", reader);

                        mask &= ~8;
                        break;
                    }
                    case 4: {
                        // description may be null and has no mask bit, so its absence never moves
                        // parsing onto the defaults path.
                        desc = descriptionAdapter.fromJson(reader);

                        break;
                    }
                    case 5: {
                        details = detailsAdapter.fromJson(reader);

                        if (details == null)
                            throw Util.unexpectedNull("details", "details", reader);

                        break;
                    }
                    case 6: {
                        selectLimit = intAdapter.fromJson(reader);

                        if (selectLimit == null)
                            throw Util.unexpectedNull("selectLimit", "select_limit", reader);

                        mask &= ~0x40;
                        break;
                    }
                    case 7: {
                        forceSelectLimit = booleanAdapter.fromJson(reader);

                        if (forceSelectLimit == null)
                            throw Util.unexpectedNull("isForceSelectLimit", "force_select_limit", reader);

                        mask &= ~0x80;
                        break;
                    }
                    case 8: {
                        selectAll = booleanAdapter.fromJson(reader);

                        if (selectAll == null)
                            throw Util.unexpectedNull("isSelectAll", "select_all", reader);

                        mask &= ~0x100;
                        break;
                    }
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                }
            }

            reader.endObject();

            // 4 + 8 + 0x40 + 0x80 + 0x100 = 460, and -461 equals ~460, so this branch runs only
            // when all five defaultable keys were present. Example: a payload without select_all
            // leaves the mask at -205, which takes the reflective path.
            if (mask == -461) {
                if (id == null)
                    throw Util.missingProperty("id", "id", reader);
                if (title == null)
                    throw Util.missingProperty("title", "name", reader);
                if (details == null)
                    throw Util.missingProperty("details", "details", reader);

                return new ProductOption(id, title, minItem, maxItem, desc, details, selectLimit, forceSelectLimit, selectAll);
            } else {
                // The reflective lookup is done once and stored in a volatile field. A concurrent
                // first call may repeat the same lookup, and one result is kept.
                Constructor<ProductOption> constructor = this.constructorCache;

                if (constructor == null) {
                    // The nine field types are followed by the int mask and the marker type. The
                    // mask tells this constructor which parameters to replace with their defaults.
                    constructor = ProductOption.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            int.class,
                            int.class,
                            String.class,
                            List.class,
                            int.class,
                            boolean.class,
                            boolean.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorCache = constructor;
                }

                // Required keys are checked again because this branch also runs when id, name or
                // details were absent.
                if (id == null)
                    throw Util.missingProperty("id", "id", reader);
                if (title == null)
                    throw Util.missingProperty("title", "name", reader);
                if (details == null)
                    throw Util.missingProperty("details", "details", reader);

                // The placeholder values go in alongside the mask, and null fills the marker
                // parameter.
                ProductOption instance = constructor.newInstance(id, title, minItem, maxItem, desc, details, selectLimit, forceSelectLimit, selectAll, mask, null);

                return instance;
            }
        } catch (Throwable e) {
            // Rethrows JsonDataException from Util and reflective exceptions alike, without
            // wrapping them.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(@androidx.annotation.NonNull JsonWriter writer, @Nullable Object value) {
        ProductOption value_ = (ProductOption) value;

        if (value_ == null) {
            // A null value is rejected. Callers that need to write nulls have to wrap this adapter
            // with nullSafe.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // All nine keys are written on every call, in the options order, including description
        // when desc is null.
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value_.id);
        writer.name("name");
        stringAdapter.toJson(writer, value_.title);
        writer.name("num_min");
        intAdapter.toJson(writer, value_.minItem);
        writer.name("num_max");
        intAdapter.toJson(writer, value_.maxItem);
        writer.name("description");
        descriptionAdapter.toJson(writer, value_.desc);
        writer.name("details");
        detailsAdapter.toJson(writer, value_.details);
        writer.name("select_limit");
        intAdapter.toJson(writer, value_.selectLimit);
        writer.name("force_select_limit");
        booleanAdapter.toJson(writer, value_.isForceSelectLimit);
        writer.name("select_all");
        booleanAdapter.toJson(writer, value_.isSelectAll);
        writer.endObject();
    }

    @NonNull
    @Override
    public String toString() {
        return FormatUtils.buildString(35, "GeneratedJsonAdapter(ProductOption)", "toString(...)");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates even when it is a checked
        // exception. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
