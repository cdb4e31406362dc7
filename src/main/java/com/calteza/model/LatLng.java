/*
 * Immutable latitude and longitude pair that can be written to an Android Parcel and serialized by
 * Moshi. equals compares each coordinate with Double.compare, so NaN equals NaN while 0.0 and -0.0
 * differ. hashCode uses the same bit patterns, so it stays consistent with equals. writeToParcel
 * writes latitude and then longitude, so whatever reads the parcel must take them in that order.
 */
package com.calteza.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.parcel.ParcelCreator;

@JsonClass(generateAdapter = true)
public final class LatLng implements Parcelable {
    public static final Creator<LatLng> CREATOR = new ParcelCreator(29);
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng)) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        return Double.compare(this.latitude, latLng.latitude) == 0 && Double.compare(this.longitude, latLng.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Each double is folded from 64 bits to 32 by XOR-ing its two halves; latitude's result is
        // multiplied by 31 before longitude's is added.
        return (((int) (latitudeBits ^ (latitudeBits >>> 32))) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)));
    }

    @Override
    public final String toString() {
        return "LatLng(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }
}
