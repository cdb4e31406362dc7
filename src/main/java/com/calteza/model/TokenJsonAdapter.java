/*
 * Converts a Token to and from a JSON object whose two string members are "refresh" and "access".
 * Reading walks the object's keys once and matches each against the prepared options. It skips
 * unknown keys, rejects an explicit JSON null at once, and after the object ends rejects one that
 * lacked either key, then fills a new Token. Writing emits both keys in fixed order through the
 * same string adapter, so its output carries the two names that reading requires.
 */
package com.calteza.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import text.FormatUtils;

public final class TokenJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public TokenJsonAdapter(Moshi moshi) {
        super();
        // The option order fixes the indexes selectName returns: 0 for refresh, 1 for access, and
        // -1 for any other key.
        this.options = JsonReader.Options.of("refresh", "access");
        // A single String adapter serves both keys, for reading and for writing.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "refresh");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String refresh = null;
        String access = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<String> jsonAdapter = this.stringAdapter;
                if (index == 0) {
                    // A duplicate key overwrites the earlier value. A JSON null fails here rather
                    // than reaching the missing-property check below.
                    refresh = jsonAdapter.fromJson(reader);
                    if (refresh == null) {
                        throw Util.unexpectedNull("refresh", "refresh", reader);
                    }
                } else if (index == 1) {
                    access = jsonAdapter.fromJson(reader);
                    if (access == null) {
                        throw Util.unexpectedNull("access", "access", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject, so the whole object has been consumed. Refresh is
        // tested first, so an object lacking both keys reports refresh.
        if (refresh == null) {
            throw Util.missingProperty("refresh", "refresh", reader);
        }
        if (access == null) {
            throw Util.missingProperty("access", "access", reader);
        }
        Token token = new Token();
        token.refresh = refresh;
        token.access = access;
        return token;
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Token token = (Token) obj;
        // The cast happens before the null test, so a null argument reaches this check and fails
        // with the message below.
        if (token == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("refresh");
        String refresh = token.refresh;
        JsonAdapter<String> jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, refresh);
        writer.name("access");
        jsonAdapter.toJson(writer, token.access);
        writer.endObject();
    }

    public final String toString() {
        return FormatUtils.buildString(27, "GeneratedJsonAdapter(Token)", "toString(...)");
    }
}
