/*
 * Converts between the JSON for one selectable detail of a cart product option and
 * CartProductOptionDetail. The data includes its prices, its nested id-and-name data and a list of
 * further CartProductOption objects under cart_options. Each field is read through a delegate
 * adapter that the constructor takes from Moshi, with both prices read as BigDecimal. fromJson
 * tracks in a bit mask whether cart_options appeared. If it did, fromJson calls the public
 * constructor; if not, it builds the object through a cached reflective constructor that takes the
 * mask and a marker argument. Every other field is required, and toJson writes all seven names
 * back.
 */
package com.calteza.model.cart;

import bd.JsonUtils;

import d7.FormatUtils;

import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import ud.EmptySet;

import util.Intrinsics;

import x2.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class CartProductOptionDetailJsonAdapter extends JsonAdapter {
    public final JsonAdapter checkedAdapter;
    /**
     * Holds the reflective constructor once it has been looked up. The field is volatile, so a
     * constructor stored by one thread is visible to threads that read it later.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter dataAdapter;
    public final JsonAdapter idAdapter;
    /**
     * JSON names by selectName index, from 0 for id to 6 for cart_options. option_detail maps to
     * data and is_selected to checked, and only index 6 may be left out.
     */
    public final Options options = Options.of(new String[]{"id", "quantity", "price", "discounted_price", "option_detail", "is_selected", "cart_options"});
    public final JsonAdapter priceAdapter;
    public final JsonAdapter quantityAdapter;
    public final JsonAdapter subOptionsAdapter;

    public CartProductOptionDetailJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set set = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, set, "id");
        this.quantityAdapter = moshi.adapter(Integer.TYPE, set, "quantity");
        // Shared by price and discounted_price, both parsed as BigDecimal.
        this.priceAdapter = moshi.adapter(BigDecimal.class, set, "price");
        this.dataAdapter = moshi.adapter(CartProductOptionDetailData.class, set, "data");
        this.checkedAdapter = moshi.adapter(Boolean.TYPE, set, "checked");
        // Builds the List<CartProductOption> type so Moshi returns a list adapter. Each element
        // holds its own CartProductOptionDetail list, so the JSON can nest further levels of this
        // same shape.
        ParameterizedType parameterizedType = Types.newParameterizedType(List.class, CartProductOption.class);
        this.subOptionsAdapter = moshi.adapter(parameterizedType, set, "subOptions");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        // Anything thrown inside goes to the catch block and is rethrown as it is, including the
        // JSON errors raised below and reflection failures.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            Integer quantity = null;
            String id = null;
            Boolean checked = null;
            // Each set bit marks a constructor parameter that keeps its default value
            int mask = -1;
            BigDecimal price = null;
            BigDecimal discountedPrice = null;
            CartProductOptionDetailData data = null;
            List subOptions = null;
            Object fromJson;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        fromJson = this.idAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw JsonUtils.unexpectedNull("id", "id", jsonReader);
                        }
                        id = (String) fromJson;
                        break;
                    case 1:
                        fromJson = this.quantityAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw JsonUtils.unexpectedNull("quantity", "quantity", jsonReader);
                        }
                        quantity = (Integer) fromJson;
                        break;
                    case 2:
                        fromJson = this.priceAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw JsonUtils.unexpectedNull("price", "price", jsonReader);
                        }
                        price = (BigDecimal) fromJson;
                        break;
                    case 3:
                        fromJson = this.priceAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw JsonUtils.unexpectedNull("discountedPrice", "discounted_price", jsonReader);
                        }
                        discountedPrice = (BigDecimal) fromJson;
                        break;
                    case 4:
                        fromJson = this.dataAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw JsonUtils.unexpectedNull("data_", "option_detail", jsonReader);
                        }
                        data = (CartProductOptionDetailData) fromJson;
                        break;
                    case 5:
                        fromJson = this.checkedAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw JsonUtils.unexpectedNull("checked", "is_selected", jsonReader);
                        }
                        checked = (Boolean) fromJson;
                        break;
                    case 6:
                        // Clears bit 6 (value 64), which belongs to the seventh parameter,
                        // subOptions: -1 & -65 = -65, with every bit set except that one. The list
                        // is stored without a null check, so an explicit null in cart_options
                        // stays null rather than falling back to a default.
                        mask &= -65;
                        subOptions = (List) this.subOptionsAdapter.fromJson(jsonReader);
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // All parameters were read, so the primary constructor is used directly
            if (mask == -65) {
                // Required fields are checked in parameter order, so the first absent key in the
                // order id, quantity, price, discounted_price, option_detail, is_selected is the
                // one reported.
                if (id == null) {
                    throw JsonUtils.missingProperty("id", "id", jsonReader);
                } else if (quantity == null) {
                    throw JsonUtils.missingProperty("quantity", "quantity", jsonReader);
                } else {
                    int quantityValue = quantity.intValue();
                    if (price == null) {
                        throw JsonUtils.missingProperty("price", "price", jsonReader);
                    } else if (discountedPrice == null) {
                        throw JsonUtils.missingProperty("discountedPrice", "discounted_price", jsonReader);
                    } else if (data == null) {
                        throw JsonUtils.missingProperty("data_", "option_detail", jsonReader);
                    } else if (checked != null) {
                        return new CartProductOptionDetail(id, quantityValue, price, discountedPrice, data, checked.booleanValue(), subOptions);
                    } else {
                        throw JsonUtils.missingProperty("checked", "is_selected", jsonReader);
                    }
                }
            }
            // Reached when cart_options was absent, so mask is still -1. The constructor that
            // takes the extra int and marker parameters is looked up on first use and stored for
            // later calls.
            Constructor<CartProductOptionDetail> constructor = this.constructorCache;
            if (constructor == null) {
                // These parameter types must match the seven field types, followed by the int mask
                // and the marker type from JsonUtils. A mismatch makes getDeclaredConstructor
                // fail, and the catch block rethrows that failure.
                constructor = CartProductOptionDetail.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, BigDecimal.class, BigDecimal.class, CartProductOptionDetailData.class, Boolean.TYPE, List.class, Integer.TYPE, JsonUtils.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Nine slots: the seven field values, then the mask, then a null for the marker
            // parameter.
            Object[] args = new Object[9];
            // The same required-field checks as the direct path, since only subOptions may be left
            // out.
            if (id == null) {
                throw JsonUtils.missingProperty("id", "id", jsonReader);
            }
            args[0] = id;
            if (quantity == null) {
                throw JsonUtils.missingProperty("quantity", "quantity", jsonReader);
            }
            args[1] = Integer.valueOf(quantity.intValue());
            if (price == null) {
                throw JsonUtils.missingProperty("price", "price", jsonReader);
            }
            args[2] = price;
            if (discountedPrice == null) {
                throw JsonUtils.missingProperty("discountedPrice", "discounted_price", jsonReader);
            }
            args[3] = discountedPrice;
            if (data == null) {
                throw JsonUtils.missingProperty("data_", "option_detail", jsonReader);
            }
            args[4] = data;
            if (checked == null) {
                throw JsonUtils.missingProperty("checked", "is_selected", jsonReader);
            }
            args[5] = Boolean.valueOf(checked.booleanValue());
            // Still null here, because cart_options was not read, and the mask passed next marks
            // this slot for its default.
            args[6] = subOptions;
            args[7] = Integer.valueOf(mask);
            args[8] = null;
            // newInstance wraps any exception thrown by the constructor in
            // InvocationTargetException, which reaches the caller through sneakyThrow unchanged.
            Object newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            CartProductOptionDetail detail = (CartProductOptionDetail) newInstance;

            return detail;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartProductOptionDetail cartProductOptionDetail = (CartProductOptionDetail) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null values are refused, so nullable values need the wrapped adapter named in the
        // message.
        if (cartProductOptionDetail == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, cartProductOptionDetail.id);
        jsonWriter.name("quantity");
        this.quantityAdapter.toJson(jsonWriter, Integer.valueOf(cartProductOptionDetail.quantity));
        jsonWriter.name("price");
        this.priceAdapter.toJson(jsonWriter, cartProductOptionDetail.price);
        jsonWriter.name("discounted_price");
        this.priceAdapter.toJson(jsonWriter, cartProductOptionDetail.discountedPrice);
        jsonWriter.name("option_detail");
        this.dataAdapter.toJson(jsonWriter, cartProductOptionDetail.data);
        jsonWriter.name("is_selected");
        this.checkedAdapter.toJson(jsonWriter, Boolean.valueOf(cartProductOptionDetail.checked));
        // cart_options is written even when subOptions is null, and the list adapter decides how a
        // null list appears.
        jsonWriter.name("cart_options");
        this.subOptionsAdapter.toJson(jsonWriter, cartProductOptionDetail.subOptions);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(45, "GeneratedJsonAdapter(CartProductOptionDetail)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the compiler treats a checked
        // exception as unchecked. The method never returns normally; its RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
