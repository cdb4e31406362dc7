/*
 * Formats and parses dates as text in a year-month-day hour:minute:second pattern through one
 * SimpleDateFormat owned by each adapter instance; b reads a date, and f hands off to toJson for
 * writing.
 */
package com.calteza.data.network.adapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.v_2;

import zc.a0_2;
import zc.o0_2;
import zc.o_2;
import zc.r_2;

public final class SocketMessageDateAdapter extends r_2 {
    /**
     * SimpleDateFormat keeps mutable state while parsing and formatting, so every use below locks
     * on it; the pattern carries no zone, so the default time zone applies.
     */
    public final SimpleDateFormat formatter;

    public SocketMessageDateAdapter() {
        // The locale is fixed once here, so later changes to the default locale do not reach this
        // formatter.
        Locale locale = Locale.getDefault();
        v_2.p(locale, "getDefault(...)");
        this.formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
    }

    // Dates that cannot be read or parsed come back as null.
    @Override
    @o_2
    public Date b(zc.v_2 reader) {
        v_2.q(reader, "reader");
        try {
            String dateString = reader.h0();
            synchronized (this.formatter) {
                return this.formatter.parse(dateString);
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void f(a0_2 writer, Object value) {
        // Any value that is not a Date fails this cast with ClassCastException.
        toJson(writer, (Date) value);
    }

    @o0_2
    public void toJson(a0_2 writer, Date value) {
        v_2.q(writer, "writer");
        if (value != null) {
            synchronized (this.formatter) {
                String dateString = this.formatter.format(value);
                writer.e0(dateString);
            }
        } else {
            writer.e0(null);
        }
    }
}
