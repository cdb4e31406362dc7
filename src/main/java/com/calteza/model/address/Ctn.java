/*
 * Groups an optional city, town and neighborhood, any of which may be null, with value equality
 * over all three and a parcel form. Instances come from explicit values, from a geocode response's
 * three fields, or from a flag constructor that nulls the selected parts. Writing to a parcel
 * prefixes each part with a presence int, so a reader can tell an absent part from a present one.
 */
package com.calteza.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.calteza.data.network.model.response.MapsGeocodeResponse;

import kotlin.jvm.internal.Intrinsics;

import app.action.ModelParcelCreator;

public final class Ctn implements Parcelable {

    public static final android.os.Parcelable.Creator<Ctn> CREATOR = new ModelParcelCreator(3);

    public final City city;

    public final Neighborhood neighborhood;

    public final Town town;

    public Ctn() {
        // Flag 7 sets bits 0 and 1, nulling city and town. The flag constructor always passes a
        // null neighborhood, so all three parts end up null.
        this((City) null, (Town) null, 7);
    }

    public Ctn(City city, Town town, Neighborhood neighborhood) {
        this.city = city;
        this.town = town;
        this.neighborhood = neighborhood;
    }

    /**
     * Bit 0 replaces city with null and bit 1 replaces town, while neighborhood is null in every
     * case. Example: i = 2 keeps city, drops town and leaves neighborhood null.
     */
    public Ctn(City city, Town town, int i) {
        this((i & 1) != 0 ? null : city, (i & 2) != 0 ? null : town, (Neighborhood) null);
    }

    public Ctn(MapsGeocodeResponse mapsGeocodeResponse) {
        this(mapsGeocodeResponse.city, mapsGeocodeResponse.town, mapsGeocodeResponse.neighborhood);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ctn)) {
            return false;
        }
        Ctn ctn = (Ctn) obj;
        if (!Intrinsics.areEqual(this.city, ctn.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.town, ctn.town)) {
            return false;
        }
        return Intrinsics.areEqual(this.neighborhood, ctn.neighborhood);
    }

    public final int hashCode() {
        City city = this.city;
        // Combines the three parts with the multiplier 31, counting null as 0, so the result
        // agrees with equals.
        int hash = (city == null ? 0 : city.hashCode()) * 31;
        Town town = this.town;
        int hashWithTown = (hash + (town == null ? 0 : town.hashCode())) * 31;
        Neighborhood neighborhood = this.neighborhood;
        return hashWithTown + (neighborhood != null ? neighborhood.hashCode() : 0);
    }

    public final String toString() {
        return "Ctn(city=" + this.city + ", town=" + this.town + ", neighborhood=" + this.neighborhood + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        City city = this.city;
        // 0 marks a null part. 1 is followed by that part's own parcel fields. The order is fixed
        // as city, town, neighborhood.
        if (city == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            city.writeToParcel(parcel, i);
        }
        Town town = this.town;
        if (town == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            town.writeToParcel(parcel, i);
        }
        Neighborhood neighborhood = this.neighborhood;
        if (neighborhood == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            neighborhood.writeToParcel(parcel, i);
        }
    }
}
