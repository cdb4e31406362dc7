/*
 * Converts Banner to and from JSON objects with the keys id, name, description, document_text and
 * picture. id and name are required: a null value throws while reading, and a missing key throws
 * after the object ends. The other three keys are optional strings that stay null when absent.
 * toJson writes all five keys in a fixed order.
 */
package com.calteza.model;

import format.FormatUtils;

import collections.EmptySet;

import util.Intrinsics;

import internal.Util;

import options.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class BannerJsonAdapter extends JsonAdapter<Banner> {

    public final Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> titleAdapter;

    public final JsonAdapter<String> descriptionAdapter;

    public BannerJsonAdapter(Moshi moshi) {
        Intrinsics.q(moshi, "moshi");
        // Option positions 0 to 4 match these keys and drive the index branches in fromJson.
        Options names = Options.of("id", "name", "description", "document_text", "picture");
        this.options = names;
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        // One nullable-string adapter serves description, document_text and picture alike, while
        // titleAdapter is kept apart for the required name key.
        this.descriptionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "desc");
    }

    @Override
    public Banner fromJson(JsonReader reader) {
        Intrinsics.q(reader, "reader");
        reader.d();
        // A boxed Integer, so that null can mark id as not yet seen.
        Integer id = null;
        String title = null;
        String description = null;
        String documentText = null;
        String picture = null;
        while (reader.E()) {
            int index = reader.l0(this.options);
            if (index == -1) {
                reader.n0();
                reader.o0();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        description = (String)this.descriptionAdapter.fromJson(reader);
                    } else if (index == 3) {
                        documentText = (String)this.descriptionAdapter.fromJson(reader);
                    } else if (index == 4) {
                        picture = (String)this.descriptionAdapter.fromJson(reader);
                    }
                } else {
                    // title comes from the name key, and a null is refused just as for id.
                    title = (String)this.titleAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.l("title", "name", reader);
                    }
                }
            } else {
                // A JSON null for id throws here; a missing id is caught only after the loop.
                id = (Integer)this.intAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.l("id", "id", reader);
                }
            }
        }
        reader.m();
        // id is checked first, so when both id and name are missing the error names id.
        if (id == null) {
            throw Util.f("id", "id", reader);
        } else if (title != null) {
            // Absent optional keys pass null into the constructor.
            return new Banner(id.intValue(), title, description, documentText, picture);
        } else {
            throw Util.f("title", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Banner value_) {
        Intrinsics.q(writer, "writer");
        // A null Banner throws instead of being written as JSON null.
        if (value_ != null) {
            writer.d();
            writer.w("id");
            this.intAdapter.toJson(writer, value_.id);
            writer.w("name");
            this.titleAdapter.toJson(writer, value_.title);
            writer.w("description");
            this.descriptionAdapter.toJson(writer, value_.description);
            writer.w("document_text");
            this.descriptionAdapter.toJson(writer, value_.documentText);
            writer.w("picture");
            this.descriptionAdapter.toJson(writer, value_.picture);
            writer.j();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return FormatUtils.buildChecked(28, "GeneratedJsonAdapter(Banner)", "toString(...)");
    }
}
