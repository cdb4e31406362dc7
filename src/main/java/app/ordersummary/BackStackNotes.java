/*
 * Value object holding a notes list, with equality, hashing and text all derived from that list
 * alone.
 */
package app.ordersummary;

import java.util.List;

import app.auth.AuthRepository;

public final class BackStackNotes extends AuthRepository {
    public final List notes;

    public BackStackNotes(List notes) {
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackStackNotes)) {
            return false;
        }
        BackStackNotes notes = (BackStackNotes)other;
        // Two instances are equal exactly when wb.v_2.f accepts their lists.
        if (!wb.v_2.f(this.notes, notes.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List notes = this.notes;
        // A null list hashes to 0 instead of throwing.
        int hash = notes == null ? 0 : notes.hashCode();
        return hash;

    }

    @Override
    public final String toString() {
        return "BackStackNotes(notes=" + this.notes + ")";
    }

}
