/*
 * Reads and writes CartPaymentDetails as a JSON object with the keys payment_type, bank_ica and
 * card_bin. Every property is nullable, so reading needs no presence mask, null checks or
 * reflection. Each key found overwrites its local, absent keys stay null, and the public
 * constructor is called directly.
 */
package com.calteza.model.cart;

import com.calteza.model.PaymentType;

import formatting.FormatUtils;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

/**
 * GeneratedJsonAdapter for {@link CartPaymentDetails}
 */
public final class CartPaymentDetailsJsonAdapter extends JsonAdapter<CartPaymentDetails> {
    public final JsonReader.Options options;
    public final JsonAdapter paymentTypeAdapter;
    public final JsonAdapter stringAdapter;

    public CartPaymentDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns indices 0, 1 and 2 in this array order, and the branches in fromJson
        // depend on that order.
        options = JsonReader.Options.of(new String[]{"payment_type", "bank_ica", "card_bin"});
        paymentTypeAdapter = moshi.adapter(PaymentType.class, EmptySet.INSTANCE, "paymentType");
        // A single String adapter serves both bank_ica and card_bin, and its property label is
        // bankIca for either key.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bankIca");
    }

    @Override
    public CartPaymentDetails fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        PaymentType paymentType = null;
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // Unknown keys are consumed together with their values so the loop can move on to the
            // next key.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                paymentType = (PaymentType) paymentTypeAdapter.fromJson(reader);
            } else if (selectName == 1) {
                str = (String) stringAdapter.fromJson(reader);
            } else if (selectName == 2) {
                str2 = (String) stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Example: an object holding only card_bin yields a result whose paymentType and bankIca
        // are null and whose cardBin has that value.
        return new CartPaymentDetails(paymentType, str, str2);
    }

    @Override
    public String toString() {
        return FormatUtils.format(40, "GeneratedJsonAdapter(CartPaymentDetails)", "toString(...)");
    }

    @Override
    public void toJson(JsonWriter writer, CartPaymentDetails cartPaymentDetails) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is rejected; callers that need null support wrap this adapter with
        // nullSafe().
        if (cartPaymentDetails == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payment_type");
        paymentTypeAdapter.toJson(writer, cartPaymentDetails.paymentType);
        writer.name("bank_ica");
        stringAdapter.toJson(writer, cartPaymentDetails.bankIca);
        writer.name("card_bin");
        stringAdapter.toJson(writer, cartPaymentDetails.cardBin);
        writer.endObject();
    }
}
