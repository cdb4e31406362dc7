/*
 * Immutable request body that holds a single note string, with equality, hashing and a readable
 * string form based on that note alone.
 */
package com.calteza.data.network.model.request.order;

import com.squareup.moshi.JsonClass;

import helper.ViewModelHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class OrderNoteAddRequest {
    public final String note;

    public OrderNoteAddRequest(String note) {
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderNoteAddRequest)) {
            return false;
        }
        OrderNoteAddRequest orderNoteAddRequest = (OrderNoteAddRequest) other;
        // Two requests are equal exactly when their notes are equal, and a null note on either
        // side is handled without throwing.
        return Intrinsics.areEqual(this.note, orderNoteAddRequest.note);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on note directly, so it relies on note being non-null, which the JSON
        // adapter ensures for the instances it builds.
        return this.note.hashCode();
    }

    @Override
    public final String toString() {
        return ViewModelHelper.appendAndBuild(new StringBuilder("OrderNoteAddRequest(note="), this.note, ")");
    }
}
