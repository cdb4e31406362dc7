/*
 * Converts OrderNoteAddRequest to and from a JSON object with one note key, using a String adapter
 * obtained from Moshi. fromJson reads keys until the object ends and keeps the last note value it
 * sees. It builds the request only if a non-null note was found. toJson writes the note back under
 * the same key.
 */
package com.calteza.data.network.model.request.order;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import util.FormatUtils;

public final class OrderNoteAddRequestJsonAdapter extends JsonAdapter<OrderNoteAddRequest> {
    public final JsonAdapter<String> noteAdapter;
    public final JsonReader.Options options;

    public OrderNoteAddRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("note");
        this.noteAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "note");
    }

    @Override
    public final OrderNoteAddRequest fromJson(JsonReader reader) {
        reader.d();
        String note = null;
        while (reader.E()) {
            int index = reader.l0(this.options);
            if (index != -1) {
                // A note key with a JSON null fails immediately. An empty string is not rejected,
                // since only null is checked.
                if (index == 0 && (note = this.noteAdapter.fromJson(reader)) == null) {
                    throw Util.l("note", "note", reader);
                }
            } else {
                reader.n0();
                reader.o0();
            }
        }
        reader.m();
        if (note != null) {
            return new OrderNoteAddRequest(note);
        }
        // Reached only when no note key appeared at all, because a present null already threw
        // inside the loop.
        throw Util.f("note", "note", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, OrderNoteAddRequest orderNoteAddRequest) {
        if (orderNoteAddRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.w("note");
        // The note is written without a null check. Requests built by fromJson always carry a
        // non-null note.
        this.noteAdapter.toJson(writer, orderNoteAddRequest.note);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(41, "GeneratedJsonAdapter(OrderNoteAddRequest)", "toString(...)");
    }
}
