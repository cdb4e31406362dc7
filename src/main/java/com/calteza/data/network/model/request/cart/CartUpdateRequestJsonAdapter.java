/*
 * Converts between JSON objects and CartUpdateRequest values, mapping the keys cart_product_id,
 * action and product onto id, action and request. The constructor asks Moshi for one delegate
 * adapter per property. fromJson and toJson then pass each value through those delegates, using
 * the same key order both ways. While reading, fromJson records in an int mask which of action and
 * product appeared. It calls the plain constructor only when both did, and otherwise uses a
 * reflective constructor cached in a volatile field. The id key is required on both paths.
 */
package com.calteza.data.network.model.request.cart;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import util.FormatUtils;

public final class CartUpdateRequestJsonAdapter extends JsonAdapter<CartUpdateRequest> {
    public final JsonAdapter<CartAddRequest> requestAdapter;
    public final JsonAdapter<String> actionAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonReader.Options options;
    /**
     * Stays null until the first decode that lacks action or product. It is volatile so a
     * constructor stored by one thread is seen by the others.
     */
    public volatile Constructor<CartUpdateRequest> constructor;

    public CartUpdateRequestJsonAdapter(Moshi moshi) {
        // The order of these options sets the indexes that fromJson branches on: 0 is
        // cart_product_id, 1 is action and 2 is product.
        this.options = JsonReader.Options.of("cart_product_id", "action", "product");
        EmptySet annotations = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, annotations, "id");
        this.actionAdapter = moshi.adapter(String.class, annotations, "action");
        this.requestAdapter = moshi.adapter(CartAddRequest.class, annotations, "request");
    }

    @Override
    public final CartUpdateRequest fromJson(JsonReader reader) {
        try {
            reader.d();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            String id = null;
            String action = null;
            CartAddRequest cartAddRequest = null;
            while (reader.E()) {
                int index = reader.l0(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                cartAddRequest = this.requestAdapter.fromJson(reader);
                                // Clears bit 2 (value 4). id, at index 0, owns no bit because it
                                // is required and never defaulted.
                                mask &= -5;
                            }
                        } else {
                            action = this.actionAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else {
                        id = this.idAdapter.fromJson(reader);
                        if (id == null) {
                            // A cart_product_id that is present with a JSON null fails here,
                            // inside the loop. An absent one is caught after the loop instead.
                            throw Util.l("id", "cart_product_id", reader);
                        }
                    }
                } else {
                    reader.n0();
                    reader.o0();
                }
            }
            reader.m();
            // -7 is -1 with bits 1 and 2 cleared, so it means both action and product appeared,
            // even if their values were null. For example, action alone leaves -1 & -3 = -3, which
            // takes the reflective path.
            if (mask == -7) {
                if (id != null) {
                    return new CartUpdateRequest(id, action, cartAddRequest);
                }
                throw Util.f("id", "cart_product_id", reader);
            }
            // Missing properties go through the synthetic constructor that fills in defaults.
            Constructor<CartUpdateRequest> constructor = this.constructor;
            if (constructor == null) {
                constructor = CartUpdateRequest.class.getDeclaredConstructor(String.class, String.class, CartAddRequest.class, Integer.TYPE, Util.c);
                this.constructor = constructor;
            }
            Object[] args = new Object[5];
            // Only an absent id can still be null here, because a present null already threw
            // inside the loop.
            if (id == null) {
                throw Util.f("id", "cart_product_id", reader);
            }
            args[0] = id;
            args[1] = action;
            args[2] = cartAddRequest;
            // The mask tells the synthetic constructor which of action and product were present.
            // The last argument is passed as null.
            args[3] = Integer.valueOf(mask);
            args[4] = null;
            CartUpdateRequest newInstance = constructor.newInstance(args);
            return newInstance;
        } catch (Throwable thrown) {
            // Every failure leaves through here with its type unchanged, including the checked
            // exceptions from the reflective lookup and call.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CartUpdateRequest cartUpdateRequest) {
        if (cartUpdateRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three keys are written every time in this order, even when action or request is
        // null. How a null value is written is left to the delegate adapter.
        writer.d();
        writer.w("cart_product_id");
        this.idAdapter.toJson(writer, cartUpdateRequest.id);
        writer.w("action");
        this.actionAdapter.toJson(writer, cartUpdateRequest.action);
        writer.w("product");
        this.requestAdapter.toJson(writer, cartUpdateRequest.request);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(39, "GeneratedJsonAdapter(CartUpdateRequest)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
