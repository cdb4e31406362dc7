/*
 * Event carrying note text, equal to another NoteTextChanged when both texts match or both are
 * null.
 */
package app.ordersummary;

import coroutine.CoroutineKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds last written order note.
 */
public final class NoteTextChanged extends CoroutineKt {

    public final String text;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoteTextChanged)) return false;

        NoteTextChanged orderNote = (NoteTextChanged) other;
        if (!Intrinsics.areEqual(this.text, orderNote.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which accepts a null text, this throws when text is null.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "NoteTextChanged(text=" + this.text + ")";
    }

    /**
     * No null check is made here, so a null text is stored as given.
     */
    public NoteTextChanged(String text) {
        this.text = text;
    }

}
