/*
 * Converts a Cart to and from a JSON object with nine keys, using Moshi adapters that are looked
 * up once in the constructor and reused on every call. Reading walks the keys once, keeping the
 * last value seen for each, then checks that the six required properties arrived. It builds the
 * Cart through the public constructor, or, when any optional key was absent, through a
 * default-argument constructor found by reflection and cached in cachedConstructor. Writing emits
 * every property in a fixed key order, and exceptions from reading or reflection leave fromJson
 * unwrapped through rethrow.
 */
package com.calteza.model.cart;

import com.calteza.model.Discount;

import formatting.FormatUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class CartJsonAdapter extends JsonAdapter<Cart> {
    /**
     * The key order here fixes the indices that selectName returns and fromJson switches on: id is
     * 0 and warning is 8, so inserting or reordering a key shifts every later case.
     */
    public final JsonReader.Options options;
    /**
     * One Integer adapter is shared by the id and restaurant keys.
     */
    public final JsonAdapter idAdapter;
    /**
     * One BigDecimal adapter is shared by price, total_price and delivery_price.
     */
    public final JsonAdapter amountAdapter;
    public final JsonAdapter productsAdapter;
    public final JsonAdapter discountsAdapter;
    public final JsonAdapter paymentDetailsAdapter;
    public final JsonAdapter warningAdapter;

    public CartJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of(new String[]{"id", "price", "total_price", "delivery_price", "restaurant", "cart_product", "cart_discount", "cart_payment_detail", "warning"});
        // The empty annotation set requests the unqualified adapter, and the trailing string is
        // the property name Moshi uses in its error messages.
        JsonAdapter adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        idAdapter = adapter;
        this.amountAdapter = moshi.adapter(BigDecimal.class, EmptySet.INSTANCE, "amount");
        JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(List.class, CartProduct.class), EmptySet.INSTANCE, "products");
        productsAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(Types.newParameterizedType(List.class, Discount.class), EmptySet.INSTANCE, "discounts");
        discountsAdapter = adapter3;
        JsonAdapter adapter4 = moshi.adapter(CartPaymentDetails.class, EmptySet.INSTANCE, "paymentDetails");
        paymentDetailsAdapter = adapter4;
        JsonAdapter adapter5 = moshi.adapter(String.class, EmptySet.INSTANCE, "warningMessage");
        warningAdapter = adapter5;
    }

    /**
     * Filled lazily on the first read that lacks an optional key. It is volatile so a constructor
     * stored by one thread is seen by others; a race between threads only repeats the lookup and
     * stores the same constructor.
     */
    public volatile Constructor cachedConstructor;
    @Override
    public Cart fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Presence mask for the three optional parameters: cart_discount, cart_payment_detail
            // and warning clear bits 6, 7 and 8, which match their positions in Cart's
            // constructor.
            int i = -1;
            BigDecimal bigDecimal = null;
            Integer integer = null;
            BigDecimal bigDecimal2 = null;
            BigDecimal bigDecimal3 = null;
            Integer integer2 = null;
            List list = null;
            List list2 = null;
            CartPaymentDetails cartPaymentDetails = null;
            String str = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Keys not in options are consumed together with their values, so extra fields
                    // in the input are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Integer num = (Integer) idAdapter.fromJson(reader);
                        // A required key present with a JSON null fails here with unexpectedNull.
                        // A key that is absent is a different case and is caught after the loop as
                        // missingProperty.
                        if (num == null) throw Util.unexpectedNull("id", "id", reader);
                        integer = num;
                        break;
                    case 1:
                        BigDecimal bigDecimal4 = (BigDecimal) amountAdapter.fromJson(reader);
                        if (bigDecimal4 == null) throw Util.unexpectedNull("amount", "price", reader);
                        bigDecimal = bigDecimal4;
                        break;
                    case 2:
                        BigDecimal bigDecimal5 = (BigDecimal) amountAdapter.fromJson(reader);
                        if (bigDecimal5 == null) throw Util.unexpectedNull("totalAmount", "total_price", reader);
                        bigDecimal2 = bigDecimal5;
                        break;
                    case 3:
                        BigDecimal bigDecimal6 = (BigDecimal) amountAdapter.fromJson(reader);
                        if (bigDecimal6 == null) throw Util.unexpectedNull("deliveryFee", "delivery_price", reader);
                        bigDecimal3 = bigDecimal6;
                        break;
                    case 4:
                        Integer num2 = (Integer) idAdapter.fromJson(reader);
                        if (num2 == null) throw Util.unexpectedNull("restaurantId", "restaurant", reader);
                        integer2 = num2;
                        break;
                    case 5:
                        List list3 = (List) productsAdapter.fromJson(reader);
                        if (list3 == null) throw Util.unexpectedNull("products", "cart_product", reader);
                        list = list3;
                        break;
                    case 6:
                        // Optional values are kept as read, null included. The bit is cleared even
                        // for an explicit null, so Cart receives null rather than its default.
                        list2 = (List) discountsAdapter.fromJson(reader);
                        i &= -65;
                        break;
                    case 7:
                        cartPaymentDetails = (CartPaymentDetails) paymentDetailsAdapter.fromJson(reader);
                        i &= -129;
                        break;
                    case 8:
                        str = (String) warningAdapter.fromJson(reader);
                        i &= -257;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            Cart cart = null;
            // -449 is -1 with bits 6, 7 and 8 cleared (-1 - 64 - 128 - 256). This branch therefore
            // runs only when all three optional keys appeared and no default is needed.
            if (i == -449)
                if (integer == null) throw Util.missingProperty("id", "id", reader);
                else
                    if (bigDecimal == null) throw Util.missingProperty("amount", "price", reader);
                    else
                        if (bigDecimal2 == null) throw Util.missingProperty("totalAmount", "total_price", reader);
                        else
                            if (bigDecimal3 == null) throw Util.missingProperty("deliveryFee", "delivery_price", reader);
                            else
                                if (integer2 == null) throw Util.missingProperty("restaurantId", "restaurant", reader);
                                else
                                    if (list == null) throw Util.missingProperty("products", "cart_product", reader);
                                    else cart = new Cart(integer.intValue(), bigDecimal, bigDecimal2, bigDecimal3, integer2.intValue(), list, list2, cartPaymentDetails, str);
            else {
                // Otherwise the synthetic constructor is used, which takes a trailing mask int and
                // a marker; bits still set tell Cart to apply its own defaults. Example: if only
                // cart_discount is present, i = -65, so payment details and warning are defaulted.
                Constructor constructor = cachedConstructor;
                if (constructor == null) {
                    Class cls = Cart.class;
                    constructor = cls.getDeclaredConstructor(new Class[]{Integer.TYPE, BigDecimal.class, BigDecimal.class, BigDecimal.class, Integer.TYPE, List.class, List.class, CartPaymentDetails.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    cachedConstructor = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object instance;
                // Required properties are checked after the constructor lookup, so a missing one
                // still throws missingProperty naming both the property and the JSON key.
                if (integer == null)
                    throw Util.missingProperty("id", "id", reader);
                if (bigDecimal == null)
                    throw Util.missingProperty("amount", "price", reader);
                if (bigDecimal2 == null)
                    throw Util.missingProperty("totalAmount", "total_price", reader);
                if (bigDecimal3 == null)
                    throw Util.missingProperty("deliveryFee", "delivery_price", reader);
                if (integer2 == null)
                    throw Util.missingProperty("restaurantId", "restaurant", reader);
                if (list == null)
                    throw Util.missingProperty("products", "cart_product", reader);
                // The null last argument fills the DEFAULT_CONSTRUCTOR_MARKER slot, and reflection
                // unboxes integer and integer2 for the int parameters.
                instance = constructor.newInstance(new Object[]{integer, bigDecimal, bigDecimal2, bigDecimal3, integer2, list, list2, cartPaymentDetails, str, Integer.valueOf(i), null});
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                cart = (Cart) instance;
            }
            return cart;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        return FormatUtils.format(26, "GeneratedJsonAdapter(Cart)", "toString(...)");
    }

    @Override
    public void toJson(JsonWriter writer, Cart cart) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This adapter handles only non-null carts; a caller that may hold null needs the
        // nullSafe() wrapper.
        if (cart == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All nine keys are written in the same order as options, and optional properties are
        // passed through their adapters even when they are null.
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, cart.id);
        writer.name("price");
        amountAdapter.toJson(writer, cart.amount);
        writer.name("total_price");
        amountAdapter.toJson(writer, cart.totalAmount);
        writer.name("delivery_price");
        amountAdapter.toJson(writer, cart.deliveryFee);
        writer.name("restaurant");
        idAdapter.toJson(writer, cart.restaurantId);
        writer.name("cart_product");
        productsAdapter.toJson(writer, cart.products);
        writer.name("cart_discount");
        discountsAdapter.toJson(writer, cart.discounts);
        writer.name("cart_payment_detail");
        paymentDetailsAdapter.toJson(writer, cart.paymentDetails);
        writer.name("warning");
        warningAdapter.toJson(writer, cart.warningMessage);
        writer.endObject();
    }

    // Rethrows any throwable unchanged without declaring it, so reflective and I/O exceptions pass through.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
