/*
 * Pairs a day name with its opening hours and derives, once in the constructor, the string
 * resource used as the day's title. The day is matched case-sensitively against English weekday
 * names. equals, hashCode, toString and the parcel write use only day and hours, so titleRes is
 * derived again from the day each time an instance is constructed.
 */
package com.calteza.model.restaurant;

import android.os.Parcel;
import android.os.Parcelable;

import com.calteza.donersepeti.R;

import app.action.ModelParcelCreator;

import moshi.JsonClass;

import util.KotlinSupport;

@JsonClass(generateAdapter = true)
public final class RestaurantWorkingTime implements Parcelable {
    public static final Parcelable.Creator<RestaurantWorkingTime> CREATOR = new ModelParcelCreator(16);
    public final String day;
    public final RestaurantWorkingHour hours;

    public final int titleRes;

    public RestaurantWorkingTime(String day, RestaurantWorkingHour hours) {
        this.day = day;
        this.hours = hours;
        // Unknown or missing day names fall back to Monday.
        int titleRes = R.string.Monday;
        // For example, "Friday" gives R.string.Friday, while "friday", "Fri" or null all give
        // R.string.Monday.
        if (day != null) {
            // Switches on the string's hashCode and confirms each case with equals, since
            // different strings can share a hash; a failed equals breaks out with the Monday
            // default.
            switch (day.hashCode()) {
                case -2049557543:
                    if (!day.equals("Saturday")) {
                        break;
                    } else {
                        titleRes = R.string.Saturday;
                        break;
                    }
                // The default is already Monday, so this case leaves titleRes unchanged whatever
                // equals returns.
                case -1984635600:
                    day.equals("Monday");
                    break;
                case -1807319568:
                    if (!day.equals("Sunday")) {
                        break;
                    } else {
                        titleRes = R.string.Sunday;
                        break;
                    }
                case -897468618:
                    if (!day.equals("Wednesday")) {
                        break;
                    } else {
                        titleRes = R.string.Wednesday;
                        break;
                    }
                case 687309357:
                    if (!day.equals("Tuesday")) {
                        break;
                    } else {
                        titleRes = R.string.Tuesday;
                        break;
                    }
                case 1636699642:
                    if (!day.equals("Thursday")) {
                        break;
                    } else {
                        titleRes = R.string.Thursday;
                        break;
                    }
                case 2112549247:
                    if (!day.equals("Friday")) {
                        break;
                    } else {
                        titleRes = R.string.Friday;
                        break;
                    }
            }
        }
        this.titleRes = titleRes;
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
        if (!(obj instanceof RestaurantWorkingTime)) {
            return false;
        }
        RestaurantWorkingTime restaurantWorkingTime = (RestaurantWorkingTime) obj;
        if (!KotlinSupport.areEqual(this.day, restaurantWorkingTime.day)) {
            return false;
        }
        // hours is compared with RestaurantWorkingHour's inherited identity equals. Two working
        // times are therefore equal only when their days match and they share the same hours
        // instance or both have none.
        return KotlinSupport.areEqual(this.hours, restaurantWorkingTime.hours);
    }

    @Override
    public final int hashCode() {
        String day = this.day;
        // 31 times the day hash plus the hours hash, with nulls counting 0; the hours part is that
        // instance's identity hash.
        int hashCode = (day == null ? 0 : day.hashCode()) * 31;
        RestaurantWorkingHour restaurantWorkingHour = this.hours;
        return hashCode + (restaurantWorkingHour != null ? restaurantWorkingHour.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RestaurantWorkingTime(day=" + this.day + ", hours=" + this.hours + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        KotlinSupport.checkNotNullParameter(parcel, "out");
        // Writes the day, then 1 and the hours' own start and end when hours is present, or 0 when
        // it is absent; a reader must follow the same order.
        parcel.writeString(this.day);
        RestaurantWorkingHour restaurantWorkingHour = this.hours;
        if (restaurantWorkingHour == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            restaurantWorkingHour.writeToParcel(parcel, flags);
        }
    }
}
