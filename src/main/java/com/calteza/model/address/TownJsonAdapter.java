/*
 * Converts Town to and from a JSON object with "id" and a "name" that carries the title. Keys
 * outside these two are skipped and a repeated key keeps its last value. A JSON null fails as soon
 * as it is read, and an absent member fails after the closing brace. Output always contains both
 * keys.
 */
package com.calteza.model.address;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.SetsKt;

import text.FormatUtils;

public final class TownJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    public TownJsonAdapter(Moshi moshi) {
        super();
        // selectName returns 0 for id and 1 for name, and -1 for anything else.
        this.options = JsonReader.Options.of("id", "name");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        // The name passed here, title, differs from the JSON key name.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Integer id = null;
        reader.beginObject();
        String title = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<String> jsonAdapter = this.stringAdapter;
                if (index == 0) {
                    id = this.intAdapter.fromJson(reader);
                    // A JSON null for id is rejected here, so a non-null id at the end means the
                    // key was read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1) {
                    title = jsonAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "name", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (id == null) {
            // The missing-id check runs first, so a body lacking both members reports id rather
            // than title.
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = id.intValue();
        if (title != null) {
            return new Town(idValue, title);
        }
        throw Util.missingProperty("title", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Town town = (Town) obj;
        if (town == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // The primitive id is boxed to suit the Integer adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(town.id));
        writer.name("name");
        this.stringAdapter.toJson(writer, town.title);
        writer.endObject();
    }

    public final String toString() {
        return FormatUtils.buildString(26, "GeneratedJsonAdapter(Town)", "toString(...)");
    }
}
