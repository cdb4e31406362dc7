/*
 * Immutable min/max pair that acts as the multiple-selection kind of OptionLimit, where getHint
 * reads -1 in both fields as "no range". Equality and hash cover both fields. writeToParcel writes
 * min and then max as two ints, so reading them back must keep that order.
 */
package option.selection;

import android.os.Parcel;
import android.os.Parcelable;

import app.action.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleRange extends OptionLimit {
    public static final Parcelable.Creator<MultipleRange> CREATOR = new ModelParcelCreator(11);
    public final int min;
    public final int max;

    public MultipleRange(int min, int max) {
        this.min = min;
        this.max = max;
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
        if (!(obj instanceof MultipleRange)) {
            return false;
        }
        MultipleRange multipleRange = (MultipleRange) obj;
        if (this.min != multipleRange.min) {
            return false;
        }
        return this.max == multipleRange.max;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: min 1, max 3 hashes to 1*31 + 3 = 34.
        return (this.min * 31) + this.max;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Multiple(min=" + this.min + ", max=" + this.max + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.min);
        out.writeInt(this.max);
    }
}
