/*
 * Holds a note with its integer id as an immutable value that Moshi reads through
 * OrderNoteJsonAdapter and that Android passes in a Parcel, rebuilt through the CREATOR.
 */
package com.calteza.model.order;

import android.os.Parcel;
import android.os.Parcelable;
import moshi.JsonClass;
import app.action.ModelParcelCreator;
import util.Intrinsics;

@JsonClass(generateAdapter = true)
public final class OrderNote implements Parcelable {
    public static final 
    Parcelable.Creator<OrderNote> CREATOR = new ModelParcelCreator(6);

    public final int id;

    public final String note;
    
    public OrderNote(int id, String note) {
        // note must be non-null; the check runs before any field is set.
        Intrinsics.checkNotNullParameter(note, "note");
        this.id = id;
        this.note = note;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderNote)) {
            return false;
        }
        OrderNote orderNote = (OrderNote) obj;
        return this.id == orderNote.id && Intrinsics.areEqual(this.note, orderNote.note);
    }
    
    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; for id 2 and note "a" the result is 97 + 62 = 159.
        return this.note.hashCode() + (this.id * 31);
    }
    
    @Override
    public final String toString() {
        return "OrderNote(id=" + this.id + ", note=" + this.note + ")";
    }
    
    @Override
    public final void writeToParcel(android.os.Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes id then note, so the CREATOR must read them back in that order.
        parcel.writeInt(this.id);
        parcel.writeString(this.note);
    }
}
