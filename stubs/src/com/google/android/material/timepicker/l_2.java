// Stand-in for Material's TimeModel under its obfuscated name: hour, minute, the selected field
// and the clock format.
package com.google.android.material.timepicker;

public final class l_2 {
    public final int hour;
    public final int minute;
    public final int selection;
    public final int format;

    public l_2(int hour, int minute, int selection, int format) {
        this.hour = hour;
        this.minute = minute;
        this.selection = selection;
        this.format = format;
    }
}
