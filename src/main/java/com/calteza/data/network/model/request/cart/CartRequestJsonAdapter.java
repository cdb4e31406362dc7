/*
 * Reads and writes CartRequest as a JSON object with the single key token, which maps to the
 * cartLocalId property. fromJson tracks in a mask whether token was present. If it was, fromJson
 * calls the one-argument constructor, whatever value was read. If not, it calls, by reflection, a
 * constructor taking the value, the mask and a marker, which leaves cartLocalId to that
 * constructor. The reflected constructor is cached after first use.
 */
package com.calteza.data.network.model.request.cart;

import format.FormatUtils;

import internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import collections.EmptySet;

import util.Intrinsics;

import options.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class CartRequestJsonAdapter extends JsonAdapter {

    /**
     * Volatile and filled lazily, so later calls from any thread reuse the constructor found for
     * the first object without a token.
     */
    public volatile Constructor constructorRef;

    public final Options options;

    public final JsonAdapter cartLocalIdAdapter;

    public CartRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Options of = Options.of("token");
        this.options = of;

        Set emptySet = EmptySet.INSTANCE;

        cartLocalIdAdapter = moshi.adapter(String.class, emptySet, "cartLocalId");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String cartLocalId = null;
            // Bit 0 stands for token, and reading it clears the bit (&= -2). mask is therefore -2
            // when token appeared, even with a null value, and stays -1 otherwise.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    // Only index 0 exists, so every other key arrives as -1 and is skipped.
                    if (selectName == 0) {
                        cartLocalId = (String) this.cartLocalIdAdapter.fromJson(jsonReader);
                        mask &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();

            // The token was read, so no default value is needed
            if (mask == -2) {
                return new CartRequest(cartLocalId);
            }

            Constructor<CartRequest> constructor = this.constructorRef;

            if (constructor == null) {
                // The signature is the String value, the int mask and the marker class. An empty
                // object {} reaches this call with mask -1 and a null value, and null fills the
                // marker argument.
                constructor = CartRequest.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object newInstance = constructor.newInstance(cartLocalId, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (CartRequest) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartRequest cartRequest = (CartRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");

        if (cartRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.cartLocalIdAdapter.toJson(jsonWriter, cartRequest.cartLocalId);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(33, "GeneratedJsonAdapter(CartRequest)", "toString(...)");
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
