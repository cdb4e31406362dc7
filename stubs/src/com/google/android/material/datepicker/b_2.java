// Stand-in for Material's CalendarConstraints.DateValidator under its obfuscated name.
package com.google.android.material.datepicker;

import android.os.Parcelable;

public interface b_2 extends Parcelable {
    boolean isValid(long date);
}
