/*
 * Holds the rating of an order, made of an optional comment and three optional integer scores, as
 * an immutable value that Moshi reads through OrderRatingJsonAdapter and that Android passes in a
 * Parcel through the CREATOR. Any field may be null, and equals, hashCode, toString and
 * writeToParcel all handle null fields.
 */
package com.calteza.model.order;

import android.os.Parcel;
import android.os.Parcelable;
import moshi.JsonClass;
import app.action.ModelParcelCreator;
import util.Intrinsics;

@JsonClass(generateAdapter = true)
public final class OrderRating implements Parcelable {
    public static final Parcelable.Creator<OrderRating> CREATOR = new ModelParcelCreator(7);
    public final String comment;
    public final Integer flavor;
    public final Integer serving;
    public final Integer speed;
    
    public OrderRating(String comment, Integer flavor, Integer serving, Integer speed) {
        this.comment = comment;
        this.flavor = flavor;
        this.serving = serving;
        this.speed = speed;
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
        if (!(obj instanceof OrderRating)) {
            return false;
        }
        OrderRating orderRating = (OrderRating) obj;
        return Intrinsics.areEqual(this.comment, orderRating.comment) && Intrinsics.areEqual(this.flavor, orderRating.flavor) && Intrinsics.areEqual(this.serving, orderRating.serving) && Intrinsics.areEqual(this.speed, orderRating.speed);
    }
    
    @Override
    public final int hashCode() {
        // Folds comment, flavor, serving and speed in that order with a multiplier of 31, counting
        // null as 0. With only flavor set to 1, the result is ((0 + 1) * 31 + 0) * 31 + 0 = 961.
        String str = this.comment;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.flavor;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.serving;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.speed;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode3 + i;
    }
    
    @Override
    public final String toString() {
        return "OrderRating(comment=" + this.comment + ", flavor=" + this.flavor + ", serving=" + this.serving + ", speed=" + this.speed + ")";
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The comment goes out as a string. Each score goes out as a flag int, 0 for null or 1
        // followed by the value, so flavor 4 with serving null writes 1, 4, 0.
        parcel.writeString(this.comment);
        Integer num = this.flavor;
        // The reader must take the same flag-then-value pattern in the same field order, or every
        // later field shifts.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.serving;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        Integer num3 = this.speed;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
    }
}
