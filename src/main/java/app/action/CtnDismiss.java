/*
 * Form event that carries one Ctn model, checked with checkNotNullParameter on construction. Its
 * equality and hash follow that model.
 */
package app.action;

import com.calteza.model.address.Ctn;
import util.Intrinsics;

public final class CtnDismiss extends FormEvent {
    public final Ctn model;

    public CtnDismiss(Ctn model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CtnDismiss)) {
            return false;
        }
        CtnDismiss other = (CtnDismiss) o;
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the model's own hash with no extra mixing.
        return model.hashCode();
    }

    @Override
    public final String toString() {
        return "CtnDismiss(model=" + model + ")";
    }
}
