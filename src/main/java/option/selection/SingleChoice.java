/*
 * Stateless single-choice limit, shared through one instance exposed under two names, whose parcel
 * form is a single int 1. equals is not overridden, so equality is by reference and comparisons
 * hold only against the shared instance.
 */
package option.selection;

import android.os.Parcel;
import android.os.Parcelable;

import app.action.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class SingleChoice extends OptionLimit {
    public static final SingleChoice instance = new SingleChoice();
    public static final SingleChoice INSTANCE = instance;
    public static final Parcelable.Creator<SingleChoice> CREATOR = new ModelParcelCreator(13);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
