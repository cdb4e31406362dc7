/*
 * Form event that pairs a CtnType with a Ctn. Both are passed to checkNotNullParameter before
 * being stored, and equality and hash cover the pair.
 */
package app.action;

import com.calteza.model.address.Ctn;
import com.calteza.model.address.CtnType;
import util.Intrinsics;

public final class Ctn2 extends FormEvent {
    public final CtnType type;
    public final Ctn ctn;

    public Ctn2(CtnType type, Ctn ctn) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ctn, "ctn");
        this.type = type;
        this.ctn = ctn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ctn2)) {
            return false;
        }
        Ctn2 other = (Ctn2) o;
        CtnType type = other.type;
        // Types compare by reference, while the Ctn values go through Intrinsics.areEqual.
        if (this.type != type) {
            return false;
        }
        if (!Intrinsics.areEqual(ctn, other.ctn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the type's hash plus the Ctn's hash.
        int hash = type.hashCode() * 31;
        return ctn.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text form uses the label Ctn, not the class name Ctn2.
        return "Ctn(type=" + type + ", ctn=" + ctn + ")";
    }
}
