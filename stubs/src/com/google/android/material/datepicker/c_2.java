// Stand-in for Material's CalendarConstraints under its obfuscated name: start, end and opening
// month, a date validator and the first day of the week.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public final m_2 start;
    public final m_2 end;
    public final b_2 validator;
    public final m_2 openAt;
    public final int firstDayOfWeek;

    public c_2(m_2 start, m_2 end, b_2 validator, m_2 openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(start, 0);
        dest.writeParcelable(end, 0);
        dest.writeParcelable(openAt, 0);
        dest.writeParcelable(validator, 0);
        dest.writeInt(firstDayOfWeek);
    }
}
