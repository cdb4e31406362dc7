/*
 * Action that holds a list of order notes and an optional single note. Its equality and hash are
 * built from both.
 */
package app.action;

import com.calteza.model.order.OrderNote;

import java.util.ArrayList;
import java.util.List;
import util.Intrinsics;

public final class OrderNotesDismiss extends Action {
    public final List notes;
    public final OrderNote note;

    /**
     * Takes an ArrayList but stores that same list object in a List-typed field.
     */
    public OrderNotesDismiss(ArrayList notes, OrderNote note) {
        this.notes = notes;
        this.note = note;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderNotesDismiss)) {
            return false;
        }
        OrderNotesDismiss other = (OrderNotesDismiss) o;
        List notes = other.notes;
        // The notes list is compared before the single note, and both must match.
        if (!Intrinsics.areEqual(this.notes, notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = notes.hashCode() * 31;
        OrderNote note = this.note;
        // A null note adds 0, leaving the hash at 31 times the list's hash.
        return hash + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return "OrderNotesDismiss(notes=" + notes + ", note=" + note + ")";
    }
}
