/*
 * Holds one opening interval as raw start and end strings and turns it into display text,
 * collapsing a closed day into one word. It does not override equals or hashCode, so instances
 * compare by identity.
 */
package com.calteza.model.restaurant;

import android.os.Parcel;
import android.os.Parcelable;

import app.action.ModelParcelCreator;

import format.FormatUtils;

import moshi.JsonClass;

import util.KotlinSupport;

@JsonClass(generateAdapter = true)
public final class RestaurantWorkingHour implements Parcelable {
    public static final Parcelable.Creator<RestaurantWorkingHour> CREATOR = new ModelParcelCreator(15);
    public final String end;
    public final String start;

    public RestaurantWorkingHour(String start, String end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        String start = this.start;
        String end = this.end;
        // Midnight to midnight, or both ends marked closed, means closed all day.
        if (KotlinSupport.areEqual(start, "00:00") && KotlinSupport.areEqual(end, "00:00")) {
            return "KAPALI";
        }
        if (KotlinSupport.areEqual(start, "KAPALI") && KotlinSupport.areEqual(end, "KAPALI")) {
            return "KAPALI";
        }
        // Any other pair, such as 09:00 and 22:00 or a mix of 00:00 and KAPALI, is joined around "
        // - ". A null end matches neither check and reaches this join too.
        return FormatUtils.join(start, " - ", end);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        KotlinSupport.checkNotNullParameter(parcel, "out");
        // Writes start and then end; a reader must take them in this order.
        parcel.writeString(this.start);
        parcel.writeString(this.end);
    }
}
