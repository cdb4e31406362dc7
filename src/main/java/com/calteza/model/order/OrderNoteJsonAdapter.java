/*
 * Reads and writes OrderNote as a JSON object with the keys id and note, both required. fromJson
 * gathers the two values, skips unknown keys, and builds the OrderNote only after the object
 * closes. toJson writes both keys in order through delegates obtained from Moshi in the
 * constructor.
 */
package com.calteza.model.order;

import collections.EmptySet;
import common.FormatUtils;
import internal.ReaderUtils;
import json.ReaderOptions;
import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import util.Intrinsics;

public final class OrderNoteJsonAdapter extends JsonAdapter {
    public final ReaderOptions options = ReaderOptions.of("id", "note");

    public final JsonAdapter intAdapter;

    public final JsonAdapter stringAdapter;
    
    public OrderNoteJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "note");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Integer id = null;
        String note = null;
        // selectName returns 0 for id, 1 for note and -1 for any other key, whose name and value
        // are then skipped.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                Integer id2 = (Integer) this.intAdapter.fromJson(jsonReader);
                if (id2 != null) {
                    id = id2;
                } else {
                    // A null result for either key fails at once, while an absent key is caught
                    // after endObject.
                    throw ReaderUtils.unexpectedNull("id", "id", jsonReader);
                }
            } else if (index == 1) {
                String note2 = (String) this.stringAdapter.fromJson(jsonReader);
                if (note2 != null) {
                    note = note2;
                } else {
                    throw ReaderUtils.unexpectedNull("note", "note", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // id is checked before note, so an empty object reports id as missing; a repeated key
        // keeps its last value.
        if (id == null) {
            throw ReaderUtils.missingProperty("id", "id", jsonReader);
        } else if (note != null) {
            return new OrderNote(id.intValue(), note);
        } else {
            throw ReaderUtils.missingProperty("note", "note", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        // The cast fails for a non-OrderNote argument, while null passes through to the check
        // below.
        OrderNote orderNote = (OrderNote) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null OrderNote throws instead of being written as JSON null.
        if (orderNote != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(orderNote.id));
            jsonWriter.name("note");
            this.stringAdapter.toJson(jsonWriter, orderNote.note);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Builds the adapter's descriptive name through FormatUtils.buildString.
        return FormatUtils.buildString(31, "GeneratedJsonAdapter(OrderNote)", "toString(...)");
    }
}
