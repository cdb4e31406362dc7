/*
 * Converts MasterpassToken to and from a JSON object with one required key, token. fromJson skips
 * unknown keys. It fails with unexpectedNull on an explicit null token and with missingProperty
 * when the key is absent, then calls the constructor directly, since there are no defaults to
 * apply. toJson rejects a null MasterpassToken and writes the token under the same key.
 */
package com.calteza.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import format.FormatUtils;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MasterpassTokenJsonAdapter extends JsonAdapter<MasterpassToken> {
    public final Options options;
    public final JsonAdapter<String> tokenAdapter;

    public MasterpassTokenJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("token");
        this.tokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public final MasterpassToken fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        // If token appears more than once, the last value read wins.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                token = this.tokenAdapter.fromJson(reader);
                if (token == null) {
                    throw Util.unexpectedNull("token", "token", reader);
                }
            }
        }
        reader.endObject();
        // Example: {"other":1} has its unknown pair skipped, leaves token null and so throws
        // missingProperty for token.
        if (token != null) {
            return new MasterpassToken(token);
        }
        throw Util.missingProperty("token", "token", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, MasterpassToken masterpassToken) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (masterpassToken != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.tokenAdapter.toJson(jsonWriter, masterpassToken.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(37, "GeneratedJsonAdapter(MasterpassToken)", "toString(...)");
    }
}
