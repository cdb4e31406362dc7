/*
 * Converts a CartOrder to and from a JSON object with ten keys, all of them optional. Reading
 * records each value it finds and keeps a bitmask of which keys appeared. When all ten appeared,
 * the public constructor is called; otherwise a default-argument constructor, found by reflection
 * and cached in cachedConstructor, receives the mask so that absent properties get CartOrder's
 * defaults. Writing emits all ten keys in a fixed order, and throwables from reading or reflection
 * pass out of fromJson unchanged through rethrow.
 */
package com.calteza.model.cart;

import com.calteza.model.PaymentType;

import formatting.FormatUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

public final class CartOrderJsonAdapter extends JsonAdapter<CartOrder> {
    public final JsonReader.Options options;
    public final JsonAdapter paymentTypeAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter stringAdapter;

    public CartOrderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a key's index in this array, which differs from the constructor
        // order. takeaway and three_d are keys 8 and 9 but parameters 4 and 5, so each case clears
        // the bit of its parameter, not of its key index.
        this.options = JsonReader.Options.of(new String[]{"payment_type", "ringbell", "plastics", "contactless", "notes", "order_id", "token", "card_id", "takeaway", "three_d"});
        JsonAdapter adapter = moshi.adapter(PaymentType.class, EmptySet.INSTANCE, "paymentType");
        this.paymentTypeAdapter = adapter;
        // One nullable Boolean adapter serves ringbell, plastics, contactless, takeaway and
        // three_d, and one String adapter serves notes, order_id, token and card_id.
        JsonAdapter adapter2 = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "ringBell");
        this.booleanAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(String.class, EmptySet.INSTANCE, "notes");
        this.stringAdapter = adapter3;
    }

    /**
     * Filled on the first read that lacks any key and reused afterwards. It is volatile so other
     * threads see it once it is stored.
     */
    public volatile Constructor cachedConstructor;
    @Override
    public CartOrder fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Presence mask: each key clears the bit of its CartOrder parameter (payment_type is
            // bit 0, takeaway bit 4, notes bit 6, card_id bit 9). Every field is optional.
            int i = -1;
            Boolean bool = null;
            Boolean bool2 = null;
            Boolean bool3 = null;
            Boolean bool4 = null;
            Boolean bool5 = null;
            String cardId = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            PaymentType paymentType = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // No case checks for null, so an explicit JSON null is stored with its bit
                        // still cleared, and the constructor gets null instead of a default.
                        paymentType = (PaymentType) paymentTypeAdapter.fromJson(reader);
                        i = (i & -2);
                        break;
                    case 1:
                        bool = (Boolean) booleanAdapter.fromJson(reader);
                        i = (i & -3);
                        break;
                    case 2:
                        bool2 = (Boolean) booleanAdapter.fromJson(reader);
                        i = (i & -5);
                        break;
                    case 3:
                        bool3 = (Boolean) booleanAdapter.fromJson(reader);
                        i = (i & -9);
                        break;
                    case 4:
                        str = (String) stringAdapter.fromJson(reader);
                        i = (i & -65);
                        break;
                    case 5:
                        str2 = (String) stringAdapter.fromJson(reader);
                        i = (i & -129);
                        break;
                    case 6:
                        str3 = (String) stringAdapter.fromJson(reader);
                        i = (i & -257);
                        break;
                    case 7:
                        cardId = (String) stringAdapter.fromJson(reader);
                        i = (i & -513);
                        break;
                    case 8:
                        // takeaway clears bit 4 because it is CartOrder's fifth parameter.
                        bool4 = (Boolean) booleanAdapter.fromJson(reader);
                        i = (i & -17);
                        break;
                    case 9:
                        bool5 = (Boolean) booleanAdapter.fromJson(reader);
                        i = (i & -33);
                        break;
                }
            }
            reader.endObject();
            Object instance = null;
            // -1024 is -1 with bits 0 through 9 cleared (-1 - 1023), which is reached only when
            // every one of the ten keys appeared.
            if (i == -1024) {
                CartOrder cartOrder = new CartOrder(paymentType, bool, bool2, bool3, bool4, bool5, str, str2, str3, cardId);
                return cartOrder;
            } else {
                // Example: a body with only payment_type and notes gives i = -1 & ~1 & ~64 = -66.
                // The eight bits still set among 0 to 9 make the constructor default the other
                // properties.
                Constructor constructor = cachedConstructor;
                if (constructor == null) {
                    constructor = CartOrder.class.getDeclaredConstructor(new Class[]{PaymentType.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    cachedConstructor = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The trailing null occupies the DEFAULT_CONSTRUCTOR_MARKER parameter of the
                // synthetic constructor.
                instance = constructor.newInstance(new Object[]{paymentType, bool, bool2, bool3, bool4, bool5, str, str2, str3, cardId, Integer.valueOf(i), null});
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                CartOrder cartOrder = (CartOrder) instance;
                return cartOrder;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        return FormatUtils.format(31, "GeneratedJsonAdapter(CartOrder)", "toString(...)");
    }

    @Override
    public void toJson(JsonWriter writer, CartOrder cartOrder) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only non-null orders can be written; callers that may pass null need nullSafe().
        if (cartOrder == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Several property names differ from their keys: serviceMaterials goes under plastics,
        // localOrderId under order_id, paymentToken under token, paymentCardId under card_id, and
        // isThreeD under three_d.
        writer.beginObject();
        writer.name("payment_type");
        paymentTypeAdapter.toJson(writer, cartOrder.paymentType);
        writer.name("ringbell");
        booleanAdapter.toJson(writer, cartOrder.ringBell);
        writer.name("plastics");
        booleanAdapter.toJson(writer, cartOrder.serviceMaterials);
        writer.name("contactless");
        booleanAdapter.toJson(writer, cartOrder.contactless);
        writer.name("notes");
        stringAdapter.toJson(writer, cartOrder.notes);
        writer.name("order_id");
        stringAdapter.toJson(writer, cartOrder.localOrderId);
        writer.name("token");
        stringAdapter.toJson(writer, cartOrder.paymentToken);
        writer.name("card_id");
        stringAdapter.toJson(writer, cartOrder.paymentCardId);
        writer.name("takeaway");
        booleanAdapter.toJson(writer, cartOrder.takeaway);
        writer.name("three_d");
        booleanAdapter.toJson(writer, cartOrder.isThreeD);
        writer.endObject();
    }

    // Rethrows any throwable unchanged without declaring it, so reflective and I/O exceptions pass through.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
