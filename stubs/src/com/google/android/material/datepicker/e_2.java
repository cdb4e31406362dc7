// Stand-in for Material's DateValidatorPointForward under its obfuscated name: dates from point on.
package com.google.android.material.datepicker;

import android.os.Parcel;

/**
 * Unlike Material's class, equals here is identity rather than a comparison of point.
 */
public final class e_2 implements b_2 {
    public static final android.os.Parcelable.Creator<e_2> CREATOR = new android.os.Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel in) {
            return new e_2(in.readLong());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
    public final long point;

    public e_2(long point) {
        this.point = point;
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }
}
