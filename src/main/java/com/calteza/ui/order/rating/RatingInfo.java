/*
 * Carries the few order fields the rating dialogs show, and moves between them as a Parcelable,
 * inside navigation arguments and in the fragment result RatingInfoDialog sets on cancel. equals
 * and hashCode both cover all five fields, so two instances with the same values compare equal and
 * hash alike.
 */
package com.calteza.ui.order.rating;

import text.ViewModelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.calteza.model.order.Order;

import java.util.Date;

import app.action.ModelParcelCreator;

import extensions.CollectionsKt;

import util.Intrinsics;
import util.ProductNameSelector;

/**
 * It is lighter version from {@link com.calteza.model.order.Order}
 * */
public final class RatingInfo implements Parcelable {

    /**
     * Parcels are read back through this creator, which must take the fields in the order
     * writeToParcel writes them.
     */
    public final static Creator<RatingInfo> CREATOR = new ModelParcelCreator(17);

    public final int orderId;
    public final Date date;
    public final String products;
    public final String image;
    public final String title;

    /**
     * Products become one joined string of names, or null when the order has no product list; the
     * image comes from the restaurant's note, and a null restaurant throws here.
     */
    public RatingInfo(Order order) {
        this(order.id, order.createdAt,
                order.products != null ? CollectionsKt.joinToString((Iterable) order.products, null, null, null, ProductNameSelector.INSTANCE, 31) : null,
                order.restaurant.note, order.restaurant.title);
    }

    public RatingInfo(int orderId, Date date, String products, String image, String title) {
        // Only date is checked; a null date throws at once, which also keeps hashCode from failing
        // on it.
        Intrinsics.checkNotNullParameter(date, "date");
        this.orderId = orderId;
        this.date = date;
        this.products = products;
        this.image = image;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is orderId, date, products, image, title, with the date stored as a
        // Serializable.
        out.writeInt(orderId);
        out.writeSerializable(date);
        out.writeString(products);
        out.writeString(image);
        out.writeString(title);
    }

    @Override
    public String toString () {
        StringBuilder builder = new StringBuilder("RatingInfo(orderId=")
                .append(orderId)
                .append(", date=")
                .append(date)
                .append(", products=")
                .append(products)
                .append(", image=")
                .append(image)
                .append(", title=");
        return ViewModelHelper.appendTail(builder, title, ")");
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingInfo)) {
            return false;
        }
        RatingInfo ratingInfo = (RatingInfo) other;
        // Fields are compared in declaration order, and areEqual treats two null strings as equal.
        if (orderId != ratingInfo.orderId) {
            return false;
        }
        if (!Intrinsics.areEqual(date, ratingInfo.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(products, ratingInfo.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, ratingInfo.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, ratingInfo.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold with multiplier 31 in int arithmetic, wrapping on overflow; e.g. orderId 2
        // with products, image and title all null gives (62 + date.hashCode()) * 29791.
        int hash = orderId * 31;
        hash = (hash + date.hashCode()) * 31;
        String str = products;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = image;
        hash = (hash + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = title;
        int hash2 = hash + (str3 != null ? str3.hashCode() : 0);
        return hash2;
    }

}
