/*
 * Converts RefreshResponse to and from a JSON object with the keys "access", "detail" and "code".
 * Every key is optional and may be null, so fromJson never throws for missing or null values; it
 * just leaves them null. Unknown keys are skipped. toJson writes all three keys in a fixed order.
 */
package com.calteza.data.network.model.response;

import com.calteza.model.AppExceptionCode;

import format.FormatUtils;

import collections.EmptySet;

import util.Intrinsics;

import jsonoptions.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class RefreshResponseJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter exceptionCodeAdapter;

    public RefreshResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "access", 1 is "detail" and 2 is "code"; "code" fills the exceptionCode
        // field.
        this.options = Options.of("access", "detail", "code");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "access");
        this.exceptionCodeAdapter = moshi.adapter(AppExceptionCode.class, emptySet, "code");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String access = null;
        String detail = null;
        AppExceptionCode appExceptionCode = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // Unlike the other adapters here, no null or missing check follows, so a
                    // refresh error payload without "access" still parses.
                    access = (String) this.stringAdapter.fromJson(jsonReader);
                } else if (selectName != 1) {
                    if (selectName == 2) {
                        appExceptionCode = (AppExceptionCode) this.exceptionCodeAdapter.fromJson(jsonReader);
                    }
                } else {
                    detail = (String) this.stringAdapter.fromJson(jsonReader);
                }
            } else {
                // An unknown key and its value are both consumed so the reader stays aligned.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The result may have all three fields null, for example from an empty JSON object.
        return new RefreshResponse(access, detail, appExceptionCode);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        RefreshResponse refreshResponse = (RefreshResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (refreshResponse == null) {
            // A null value is refused instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("access");
        this.stringAdapter.toJson(jsonWriter, refreshResponse.access);
        jsonWriter.name("detail");
        this.stringAdapter.toJson(jsonWriter, refreshResponse.detail);
        jsonWriter.name("code");
        this.exceptionCodeAdapter.toJson(jsonWriter, refreshResponse.exceptionCode);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return FormatUtils.format(37, "GeneratedJsonAdapter(RefreshResponse)", "toString(...)");
    }
}
