/*
 * Reads and writes CartPaymentTypeRequest as JSON with keys payment_type, bank_ica and card_bin,
 * all optional. fromJson records which keys appeared in a bit mask. When all three were read, it
 * calls the three-argument constructor directly. Otherwise it calls, through reflection, a
 * constructor that also takes the mask and a marker argument, which chooses values for the
 * parameters whose bits are still set. That reflected constructor is looked up once and cached.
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

public final class CartPaymentTypeRequestJsonAdapter extends JsonAdapter {

    /**
     * Volatile, so a constructor stored by one thread is visible to others; it stays null until
     * the first object with a missing key is read.
     */
    public volatile Constructor constructorRef;

    public final Options options;

    public final JsonAdapter paymentTypeAdapter;
    /**
     * Serves both bank_ica and card_bin, since both are read and written as strings.
     */
    public final JsonAdapter paymentBankIcaAdapter;

    public CartPaymentTypeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("payment_type", "bank_ica", "card_bin");
        this.options = of;
        Set emptySet = EmptySet.INSTANCE;

        this.paymentTypeAdapter = moshi.adapter(Integer.class, emptySet, "paymentType");
        this.paymentBankIcaAdapter = moshi.adapter(String.class, emptySet, "paymentBankIca");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String paymentBankIca = null;
            String paymentCardBin = null;
            // Starts with every bit set. Reading payment_type clears bit 0 (&= -2), bank_ica bit 1
            // (&= -3) and card_bin bit 2 (&= -5), so reading all three leaves -8. With only
            // payment_type and card_bin present, -1 & -2 & -5 = -6, which leaves bit 1 set for
            // bank_ica.
            int mask = -1;
            Integer paymentType = null;

            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName == 1) {
                            paymentBankIca = (String) this.paymentBankIcaAdapter.fromJson(jsonReader);
                            mask &= -3;
                        } else if (selectName == 2) {
                            paymentCardBin = (String) this.paymentBankIcaAdapter.fromJson(jsonReader);
                            mask &= -5;
                        }
                    } else {
                        // The bit is cleared whatever value is returned, null included, so an
                        // explicit null is passed on as null while an absent key is left to the
                        // mask.
                        paymentType = (Integer) this.paymentTypeAdapter.fromJson(jsonReader);
                        mask &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();

            // Every field was read, so no default values are needed
            if (mask == -8) {
                return new CartPaymentTypeRequest(paymentType, paymentBankIca, paymentCardBin);
            }

            Constructor<CartPaymentTypeRequest> constructor = this.constructorRef;

            if (constructor == null) {
                // The parameter list is the three fields, the int mask and the marker class;
                // newInstance passes null for the marker.
                constructor = CartPaymentTypeRequest.class.getDeclaredConstructor(Integer.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object newInstance = constructor.newInstance(paymentType, paymentBankIca, paymentCardBin, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (CartPaymentTypeRequest) newInstance;
        } catch (Throwable thrown) {
            // Reflection and reader failures are rethrown unchanged rather than wrapped. An
            // exception thrown inside the constructor itself arrives wrapped in
            // InvocationTargetException by reflection.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartPaymentTypeRequest cartPaymentTypeRequest = (CartPaymentTypeRequest) obj;

        Intrinsics.checkNotNullParameter(jsonWriter, "writer");

        if (cartPaymentTypeRequest != null) {
            jsonWriter.beginObject();

            jsonWriter.name("payment_type");
            this.paymentTypeAdapter.toJson(jsonWriter, cartPaymentTypeRequest.paymentType);

            jsonWriter.name("bank_ica");
            this.paymentBankIcaAdapter.toJson(jsonWriter, cartPaymentTypeRequest.paymentBankIca);

            jsonWriter.name("card_bin");
            this.paymentBankIcaAdapter.toJson(jsonWriter, cartPaymentTypeRequest.paymentCardBin);

            jsonWriter.endObject();
            return;
        }

        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(44, "GeneratedJsonAdapter(CartPaymentTypeRequest)", "toString(...)");
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
