/*
 * Converts between Order and a JSON object whose keys are listed in options, several of them
 * differing from the field names, such as status for state and plastics for
 * isSendServiceMaterials. The constructor asks Moshi for one delegate adapter per value type, and
 * fromJson and toJson hand each key's value to its delegate. fromJson collects values into locals
 * and builds the Order only after the whole object is read, so it can report which required key
 * was absent. toJson writes every key from the Order's fields in a fixed order.
 */
package com.calteza.model.order;

import com.calteza.model.PaymentType;
import com.calteza.model.address.Address;
import com.calteza.model.product.Product;
import com.calteza.model.restaurant.RateState;
import com.calteza.model.restaurant.Restaurant;
import collections.EmptySet;
import common.FormatUtils;
import com.squareup.moshi.Types;
import internal.ReaderUtils;
import json.ReaderOptions;
import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import util.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class OrderJsonAdapter extends JsonAdapter {
    /**
     * Key order here fixes the indices that selectName returns and that fromJson switches on: 0 is
     * id, 6 is status, 15 is rating. Moving a key means moving its case too.
     */
    public final ReaderOptions options = ReaderOptions.of("id", "restaurant", "products", "amount", "base_amount", "created_at", "status", "rate_state", "arrival_time", "enduser_address", "payment_type", "notes", "ringbell", "plastics", "contactless", "rating");
    public final JsonAdapter intAdapter;
    public final JsonAdapter restaurantAdapter;
    public final JsonAdapter productsAdapter;
    public final JsonAdapter bigDecimalAdapter;
    public final JsonAdapter dateAdapter;
    public final JsonAdapter stateAdapter;
    public final JsonAdapter rateStateAdapter;
    public final JsonAdapter arrivalTimeAdapter;
    public final JsonAdapter addressAdapter;
    public final JsonAdapter paymentTypeAdapter;
    public final JsonAdapter noteAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter ratingAdapter;
    
    /**
     * checkNotNullParameter rejects a null Moshi before any delegate is requested.
     */
    public OrderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Integer.TYPE requests the adapter for the primitive int, used for id.
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        this.restaurantAdapter = moshi.adapter(Restaurant.class, noAnnotations, "restaurant");
        // Types.newParameterizedType builds the List of Product type so that each element is read
        // as a Product.
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Product.class), noAnnotations, "products");
        // One BigDecimal adapter serves both amount and base_amount, and booleanAdapter below
        // serves ringbell, plastics and contactless; the string argument is the field name given
        // to Moshi with each request.
        this.bigDecimalAdapter = moshi.adapter(BigDecimal.class, noAnnotations, "amount");
        this.dateAdapter = moshi.adapter(Date.class, noAnnotations, "createdAt");
        this.stateAdapter = moshi.adapter(OrderState.class, noAnnotations, "state");
        this.rateStateAdapter = moshi.adapter(RateState.class, noAnnotations, "rateState");
        // arrival_time gets its own Date adapter, requested separately from the one for
        // created_at.
        this.arrivalTimeAdapter = moshi.adapter(Date.class, noAnnotations, "arrivalTime");
        this.addressAdapter = moshi.adapter(Address.class, noAnnotations, "address");
        this.paymentTypeAdapter = moshi.adapter(PaymentType.class, noAnnotations, "paymentType");
        this.noteAdapter = moshi.adapter(String.class, noAnnotations, "note");
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "isRingTheBell");
        this.ratingAdapter = moshi.adapter(OrderRating.class, noAnnotations, "rating");
    }
    
    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject requires a JSON object at the reader; endObject after the loop closes it
        // once every name has been consumed.
        reader.beginObject();
        // Boxed locals start null, so null means the key has not been seen; id is an Integer here
        // for the same reason.
        Integer id = null;
        Restaurant restaurant = null;
        List products = null;
        BigDecimal amount = null;
        BigDecimal baseAmount = null;
        Date createdAt = null;
        OrderState state = null;
        RateState rateState = null;
        Date arrivalTime = null;
        Address address = null;
        PaymentType paymentType = null;
        String note = null;
        Boolean isRingTheBell = null;
        Boolean isSendServiceMaterials = null;
        Boolean isContactless = null;
        OrderRating rating = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The two shared adapters are fetched into locals for the amount and boolean cases.
            JsonAdapter valueAdapter = this.bigDecimalAdapter;
            JsonAdapter valueAdapter2 = this.booleanAdapter;
            switch (index) {
                // A key not in options gets -1, and both its name and value are skipped, so
                // unknown keys are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Required keys (id, restaurant, amount, base_amount, created_at, status)
                    // reject a null result from their delegate at once through unexpectedNull,
                    // which receives both the field name and the JSON key.
                    Integer id2 = (Integer) this.intAdapter.fromJson(reader);
                    if (id2 != null) {
                        id = id2;
                        break;
                    } else {
                        throw ReaderUtils.unexpectedNull("id", "id", reader);
                    }
                case 1:
                    Restaurant restaurant2 = (Restaurant) this.restaurantAdapter.fromJson(reader);
                    if (restaurant2 != null) {
                        restaurant = restaurant2;
                        break;
                    } else {
                        throw ReaderUtils.unexpectedNull("restaurant", "restaurant", reader);
                    }
                case 2:
                    // Optional keys store whatever the delegate returns, null included; a repeated
                    // key overwrites the earlier value.
                    products = (List) this.productsAdapter.fromJson(reader);
                    break;
                case 3:
                    BigDecimal amount2 = (BigDecimal) valueAdapter.fromJson(reader);
                    if (amount2 != null) {
                        amount = amount2;
                        break;
                    } else {
                        throw ReaderUtils.unexpectedNull("amount", "amount", reader);
                    }
                case 4:
                    BigDecimal baseAmount2 = (BigDecimal) valueAdapter.fromJson(reader);
                    if (baseAmount2 != null) {
                        baseAmount = baseAmount2;
                        break;
                    } else {
                        throw ReaderUtils.unexpectedNull("baseAmount", "base_amount", reader);
                    }
                case 5:
                    Date createdAt2 = (Date) this.dateAdapter.fromJson(reader);
                    if (createdAt2 != null) {
                        createdAt = createdAt2;
                        break;
                    } else {
                        throw ReaderUtils.unexpectedNull("createdAt", "created_at", reader);
                    }
                case 6:
                    OrderState state2 = (OrderState) this.stateAdapter.fromJson(reader);
                    if (state2 != null) {
                        state = state2;
                        break;
                    } else {
                        throw ReaderUtils.unexpectedNull("state", "status", reader);
                    }
                case 7:
                    rateState = (RateState) this.rateStateAdapter.fromJson(reader);
                    break;
                case 8:
                    arrivalTime = (Date) this.arrivalTimeAdapter.fromJson(reader);
                    break;
                case 9:
                    address = (Address) this.addressAdapter.fromJson(reader);
                    break;
                case 10:
                    paymentType = (PaymentType) this.paymentTypeAdapter.fromJson(reader);
                    break;
                case 11:
                    note = (String) this.noteAdapter.fromJson(reader);
                    break;
                case 12:
                    isRingTheBell = (Boolean) valueAdapter2.fromJson(reader);
                    break;
                case 13:
                    isSendServiceMaterials = (Boolean) valueAdapter2.fromJson(reader);
                    break;
                case 14:
                    isContactless = (Boolean) valueAdapter2.fromJson(reader);
                    break;
                case 15:
                    rating = (OrderRating) this.ratingAdapter.fromJson(reader);
                    break;
            }
        }
        // A required key that never appeared leaves its local null. The checks run in the order
        // id, restaurant, amount, base_amount, created_at, status and report only the first one
        // missing, so {"id": 5} with nothing else fails on restaurant.
        reader.endObject();
        if (id == null) {
            throw ReaderUtils.missingProperty("id", "id", reader);
        } else if (restaurant == null) {
            throw ReaderUtils.missingProperty("restaurant", "restaurant", reader);
        } else if (amount == null) {
            throw ReaderUtils.missingProperty("amount", "amount", reader);
        } else if (baseAmount == null) {
            throw ReaderUtils.missingProperty("baseAmount", "base_amount", reader);
        } else if (createdAt == null) {
            throw ReaderUtils.missingProperty("createdAt", "created_at", reader);
        } else if (state != null) {
            // Optional values absent from the JSON stay null, and the constructor derives
            // isOngoing and productNames, which have no JSON keys.
            return new Order(id.intValue(), restaurant, products, amount, baseAmount, createdAt, state, rateState, arrivalTime, address, paymentType, note, isRingTheBell, isSendServiceMaterials, isContactless, rating);
        } else {
            throw ReaderUtils.missingProperty("state", "status", reader);
        }
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        // The cast throws ClassCastException for a non-Order argument before the null check runs.
        Order order = (Order) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writes all sixteen keys under the same JSON names as options, passing optional fields to
        // their delegates even when null; isOngoing and productNames are never written because
        // fromJson rebuilds them.
        if (order != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(order.id));
            writer.name("restaurant");
            this.restaurantAdapter.toJson(writer, order.restaurant);
            writer.name("products");
            this.productsAdapter.toJson(writer, order.products);
            writer.name("amount");
            JsonAdapter valueAdapter = this.bigDecimalAdapter;
            valueAdapter.toJson(writer, order.amount);
            writer.name("base_amount");
            valueAdapter.toJson(writer, order.baseAmount);
            writer.name("created_at");
            this.dateAdapter.toJson(writer, order.createdAt);
            writer.name("status");
            this.stateAdapter.toJson(writer, order.state);
            writer.name("rate_state");
            this.rateStateAdapter.toJson(writer, order.rateState);
            writer.name("arrival_time");
            this.arrivalTimeAdapter.toJson(writer, order.arrivalTime);
            writer.name("enduser_address");
            this.addressAdapter.toJson(writer, order.address);
            writer.name("payment_type");
            this.paymentTypeAdapter.toJson(writer, order.paymentType);
            writer.name("notes");
            this.noteAdapter.toJson(writer, order.note);
            writer.name("ringbell");
            JsonAdapter valueAdapter2 = this.booleanAdapter;
            valueAdapter2.toJson(writer, order.isRingTheBell);
            writer.name("plastics");
            valueAdapter2.toJson(writer, order.isSendServiceMaterials);
            writer.name("contactless");
            valueAdapter2.toJson(writer, order.isContactless);
            writer.name("rating");
            this.ratingAdapter.toJson(writer, order.rating);
            writer.endObject();
            return;
        }
        // A null Order is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public final String toString() {
        // Builds the adapter's descriptive name through FormatUtils.buildString.
        return FormatUtils.buildString(27, "GeneratedJsonAdapter(Order)", "toString(...)");
    }
}
