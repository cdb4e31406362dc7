package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Copy of Firebase Dynamic Links' short-link warning (field 2: its text). Its creator is the merged
 * ParcelCreator (case 19).
 */
public final class UriStringHolder implements Parcelable {
    public static final Parcelable.Creator<UriStringHolder> CREATOR = new ParcelCreator(19);
    public final String message;

    public UriStringHolder(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
