/*
 * Reads and writes HelpTopicResponse as a JSON object whose only known key is "text", using a
 * String adapter from the given Moshi. Other keys are skipped. fromJson throws unless "text" is
 * present with a non-null value, so every instance it returns has text set. toJson writes that
 * single key back out.
 */
package com.calteza.data.network.model.response;

import format.FormatUtils;

import collections.EmptySet;

import util.Intrinsics;

import jsonoptions.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiutil.Util;

public final class HelpTopicResponseJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter stringAdapter;

    public HelpTopicResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("text");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String text = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // A JSON null for "text" fails here immediately with unexpectedNull; a key
                    // that never appears is caught later by missingProperty.
                    text = (String) this.stringAdapter.fromJson(jsonReader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", jsonReader);
                    }
                }
            } else {
                // An unknown key and its value are both consumed so the loop resumes at the next
                // name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (text == null) {
            throw Util.missingProperty("text", "text", jsonReader);
        }
        return new HelpTopicResponse(text);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        HelpTopicResponse helpTopicResponse = (HelpTopicResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (helpTopicResponse == null) {
            // A null value is refused instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        this.stringAdapter.toJson(jsonWriter, helpTopicResponse.text);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming this adapter and its target type.
        return FormatUtils.format(39, "GeneratedJsonAdapter(HelpTopicResponse)", "toString(...)");
    }
}
