/*
 * Immutable count limit with a force flag, one kind of OptionLimit, turned into hint text by
 * getHint. equals and hashCode cover both fields. writeToParcel writes force as 1 or 0 and then
 * limit, which is the reverse of the constructor's argument order, so reading must follow the
 * parcel order.
 */
package option.selection;

import android.os.Parcel;
import android.os.Parcelable;

import app.action.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityLimit extends OptionLimit {
    public static final Parcelable.Creator<QuantityLimit> CREATOR = new ModelParcelCreator(12);
    public final boolean force;
    public final int limit;

    /**
     * Arguments come as limit then force, unlike the field and parcel order.
     */
    public QuantityLimit(int limit, boolean force) {
        this.force = force;
        this.limit = limit;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantityLimit)) {
            return false;
        }
        QuantityLimit quantityLimit = (QuantityLimit) obj;
        if (this.force != quantityLimit.force) {
            return false;
        }
        return this.limit == quantityLimit.limit;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: force true, limit 5 gives 1231*31 + 5 = 38166.
        return ((this.force ? 1231 : 1237) * 31) + this.limit;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Quantity(force=" + this.force + ", limit=" + this.limit + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.force ? 1 : 0);
        out.writeInt(this.limit);
    }
}
