/*
 * Converts VerifyPassCodeRequest to and from a JSON object with the keys country_code, phone and
 * passcode. The constructor fetches one String adapter from Moshi, and both directions route all
 * three fields through it. Reading matches keys by index against a prebuilt Options table, and
 * writing emits the three keys in that same order whenever the value is non-null.
 */
package com.calteza.data.network.model.request;

import format.FormatUtils;

import collections.EmptySet;

import java.io.IOException;
import java.util.Set;

import util.Intrinsics;

import options.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class VerifyPassCodeRequestJsonAdapter extends JsonAdapter {
    /**
     * selectName returns index 0, 1 or 2 from this table for country_code, phone and passcode, so
     * the branches in fromJson depend on this order.
     */
    public final Options options;
    public final JsonAdapter countryCodeAdapter;

    public VerifyPassCodeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("country_code", "phone", "passcode");
        this.options = of;
        Set emptySet = EmptySet.INSTANCE;
        JsonAdapter adapter = moshi.adapter(String.class, emptySet, "countryCode");
        this.countryCodeAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String countryCode = null;
        String phoneNumber = null;
        String passCode = null;
        // An unknown key gives -1 and is skipped, name and value together, so the reader stays on
        // the next pair. A repeated key keeps its last value, and an absent key leaves the field
        // null.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            passCode = (String) this.countryCodeAdapter.fromJson(jsonReader);
                        }
                    } else {
                        phoneNumber = (String) this.countryCodeAdapter.fromJson(jsonReader);
                    }
                } else {
                    countryCode = (String) this.countryCodeAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // No field is required and no null value is rejected, so an empty object {} yields a
        // request with three null fields.
        return new VerifyPassCodeRequest(countryCode, phoneNumber, passCode);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        VerifyPassCodeRequest verifyPassCodeRequest = (VerifyPassCodeRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (verifyPassCodeRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("country_code");
            this.countryCodeAdapter.toJson(jsonWriter, verifyPassCodeRequest.countryCode);
            jsonWriter.name("phone");
            this.countryCodeAdapter.toJson(jsonWriter, verifyPassCodeRequest.phoneNumber);
            jsonWriter.name("passcode");
            this.countryCodeAdapter.toJson(jsonWriter, verifyPassCodeRequest.passCode);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(43, "GeneratedJsonAdapter(VerifyPassCodeRequest)", "toString(...)");
    }
}
