/*
 * Holds an immutable city with a numeric id and a title, with value equality over both and a
 * parcel form that writes the id, then the title.
 */
package com.calteza.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.action.ModelParcelCreator;

@JsonClass(generateAdapter = true)
public final class City implements Parcelable {

    public static final android.os.Parcelable.Creator<City> CREATOR = new ModelParcelCreator(2);
    public final int id;

    public final String title;

    public City(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof City)) {
            return false;
        }
        City city = (City) obj;
        if (this.id != city.id) {
            return false;
        }
        // Equality needs both id and title to match. hashCode uses the same two values, so equal
        // cities hash alike.
        return Intrinsics.areEqual(this.title, city.title);
    }

    public final int hashCode() {
        // Expects a non-null title, which CityJsonAdapter always supplies. Example: id 2 and title
        // "A" give 65 + 2 * 31 = 127.
        return this.title.hashCode() + (this.id * 31);
    }

    public final String toString() {
        return "City(id=" + this.id + ", title=" + this.title + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Whatever rebuilds a City from this parcel must read an int, then a string, in this
        // order.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
    }
}
