// Stand-in for Material's datepicker Month (package-private there) under the obfuscated name that
// app/parcel/ParcelCreator uses: a year and a month, created by a(year, month).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class m_2 implements Parcelable {
    public static final Parcelable.Creator<m_2> CREATOR = new Parcelable.Creator<m_2>() {
        @Override
        public m_2 createFromParcel(Parcel in) {
            return a(in.readInt(), in.readInt());
        }

        @Override
        public m_2[] newArray(int size) {
            return new m_2[size];
        }
    };
    public final int year;
    public final int month;

    private m_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static m_2 a(int year, int month) {
        return new m_2(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
    }
}
