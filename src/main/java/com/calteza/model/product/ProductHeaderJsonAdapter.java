/*
 * Converts between ProductHeader and a JSON object whose keys name, products, picture and promoted
 * map to title, products, image and spotlight. fromJson reads the keys in any order through the
 * options table and records in a bit mask which defaultable keys appeared. It then calls either
 * the public constructor or a cached reflective constructor that fills in defaults. toJson always
 * writes all four keys. Any failure, including reflective ones, is rethrown unchanged through
 * sneakyThrow.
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
public final class ProductHeaderJsonAdapter extends JsonAdapter<Object> {
    /**
     * selectName returns the index of a name in this list, and the switch in fromJson depends on
     * that order: 0 name, 1 products, 2 picture, 3 promoted.
     */
    public final JsonOptions options = JsonOptions.of(
            "name",
            "products",
            "picture",
            "promoted"
    );

    public final JsonAdapter<String> titleAdapter;
    public final JsonAdapter<List<Product>> productsAdapter;
    public final JsonAdapter<String> imageAdapter;
    public final JsonAdapter<Boolean> spotlightAdapter;

    public volatile Constructor<ProductHeader> constructorCache;

    public ProductHeaderJsonAdapter(Moshi moshi) {
        // Each delegate adapter is looked up from the Moshi instance once here and reused on every
        // read and write.
        titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        productsAdapter = moshi.adapter(ParameterizedTypes.of(List.class, Product.class), EmptySet.INSTANCE, "products");
        imageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "image");
        spotlightAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "spotlight");
    }

    @Nullable
    @Override
    public Object fromJson(@NonNull JsonReader reader) {
        try {
            String title = null;
            List<Product> products = null;
            String image = null;
            // Placeholder used when "promoted" is absent; in that case its mask bit stays set, so
            // the defaults constructor decides the real value.
            Boolean spotlight = false;

            // Starts with every bit set (-1). An optional key that appears clears bit 1 << its
            // options index: picture clears 4 and promoted clears 8.
            int mask = 0xFFFFFFFF;

            reader.beginObject();

            while (reader.hasNext()) {
                // Names not in options come back as -1, and that case skips both the name and its
                // value, so unknown keys are ignored.
                switch (reader.selectName(options)) {
                    case 0: {
                        title = titleAdapter.fromJson(reader);

                        // An explicit JSON null for a required field fails here with
                        // unexpectedNull, unlike the missingProperty thrown later when the key
                        // never appeared.
                        if (title == null)
                            throw Util.unexpectedNull("title", "name", reader);

                        break;
                    }
                    case 1: {
                        products = productsAdapter.fromJson(reader);

                        if (products == null)
                            throw Util.unexpectedNull("products", "products", reader);

                        break;
                    }
                    case 2: {
                        // image may be null, so there is no null check. The bit is still cleared,
                        // so an explicit null is kept rather than replaced by a default.
                        image = imageAdapter.fromJson(reader);

                        mask &= ~4;
                        break;
                    }
                    case 3: {
                        spotlight = spotlightAdapter.fromJson(reader);

                        if (spotlight == null)
                            throw Util.unexpectedNull("spotlight", "promoted", reader);

                        mask &= ~8;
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

            // -13 equals ~12, meaning only bits 4 and 8 are cleared: both picture and promoted
            // were present, so the public constructor can take every value as read. Example: name,
            // products and picture without promoted leave the mask at -5, which takes the
            // reflective path.
            if (mask == -13) {
                if (title == null)
                    throw Util.missingProperty("title", "name", reader);
                if (products == null)
                    throw Util.missingProperty("products", "products", reader);

                return new ProductHeader(title, products, image, spotlight);
            } else {
                // The reflective lookup is done once and stored in a volatile field. Concurrent
                // first calls may each perform the same lookup, and one result is kept.
                Constructor<ProductHeader> constructor = this.constructorCache;

                if (constructor == null) {
                    // The signature is the four fields followed by the int mask and the marker
                    // type. This constructor substitutes defaults for the parameters whose mask
                    // bit is still set.
                    constructor = ProductHeader.class.getDeclaredConstructor(
                            String.class,
                            List.class,
                            String.class,
                            boolean.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorCache = constructor;
                }

                // Required fields are checked again because this branch is also reached when name
                // or products never appeared.
                if (title == null)
                    throw Util.missingProperty("title", "name", reader);
                if (products == null)
                    throw Util.missingProperty("products", "products", reader);

                // The mask carries the set of absent keys, and null fills the marker parameter.
                ProductHeader instance = constructor.newInstance(title, products, image, spotlight, mask, null);

                return instance;
            }
        } catch (Throwable e) {
            // Catching Throwable also covers reflection exceptions and the exceptions built by
            // Util. All of them are rethrown as they are, without wrapping.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(@androidx.annotation.NonNull JsonWriter writer, @Nullable Object value) {
        ProductHeader value_ = (ProductHeader) value;

        if (value_ == null) {
            // A null value is rejected. Callers that need to write nulls have to wrap this adapter
            // with nullSafe.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // All four keys are written on every call, in the same order as the options table,
        // including picture when image is null.
        writer.beginObject();
        writer.name("name");
        titleAdapter.toJson(writer, value_.title);
        writer.name("products");
        productsAdapter.toJson(writer, value_.products);
        writer.name("picture");
        imageAdapter.toJson(writer, value_.image);
        writer.name("promoted");
        spotlightAdapter.toJson(writer, value_.spotlight);
        writer.endObject();
    }

    @NonNull
    @Override
    public String toString() {
        return FormatUtils.buildString(35, "GeneratedJsonAdapter(ProductHeader)", "toString(...)");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates and no throws clause is
        // needed for checked exceptions. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
