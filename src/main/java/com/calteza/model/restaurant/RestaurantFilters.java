/*
 * Holds the restaurant list filters, an optional state flag and a list of payment types, and
 * parcels them for Android. Every constructor ends in the two-argument one, which checks the list
 * with checkNotNullParameter. copy derives a changed instance from a bitmask, and
 * countActiveFilters reports how many of the two filters are in effect.
 */
package com.calteza.model.restaurant;

import android.os.Parcel;
import android.os.Parcelable;

import collections.EmptyListHolder;

import com.calteza.model.PaymentType;

import app.action.ModelParcelCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import util.KotlinSupport;

public final class RestaurantFilters implements Parcelable {
    public static final Parcelable.Creator<RestaurantFilters> CREATOR = new ModelParcelCreator(14);

    /**
     * Null means no state filter is chosen; countActiveFilters counts the state only when it
     * equals Boolean.TRUE.
     */
    public final Boolean restaurantState;

    public final List<PaymentType> paymentTypes;

    public RestaurantFilters() {
        this(0);
    }

    /** Copies the filters; a set bit in {@code mask} keeps the current value of that field instead of the given one. */
    public static RestaurantFilters copy(RestaurantFilters restaurantFilters, Boolean state, ArrayList arrayList, int mask) {
        // Bit 1 guards the state and bit 2 the list. For example, mask 2 with state FALSE gives
        // state FALSE with the source's own list, and mask 0 takes both arguments.
        Boolean newState = (mask & 1) != 0 ? restaurantFilters.restaurantState : state;
        List list = arrayList;
        if ((mask & 2) != 0) {
            list = restaurantFilters.paymentTypes;
        }
        // Dereferences the source, so a null source fails here even when no mask bit reads from
        // it.
        restaurantFilters.getClass();
        KotlinSupport.checkNotNullParameter(list, "paymentTypes");
        return new RestaurantFilters(newState, list);
    }

    public final int countActiveFilters() {
        // Turns each filter into an active flag (the state when TRUE, the list when non-empty) and
        // counts the true flags, giving 0 to 2; for example, state TRUE with no payment types
        // gives 1.
        Iterable flags = (Iterable) KotlinSupport.listOf(new Boolean[]{Boolean.valueOf(KotlinSupport.areEqual(this.restaurantState, Boolean.TRUE)), Boolean.valueOf(!this.paymentTypes.isEmpty())});
        int i = 0;
        if ((flags instanceof Collection) && ((Collection) flags).isEmpty()) {
            return 0;
        }
        Iterator it = flags.iterator();
        while (it.hasNext()) {
            if (((Boolean) it.next()).booleanValue() && (i = i + 1) < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return i;
    }

    public RestaurantFilters(Boolean restaurantState, List paymentTypes) {
        KotlinSupport.checkNotNullParameter(paymentTypes, "paymentTypes");
        this.restaurantState = restaurantState;
        this.paymentTypes = paymentTypes;
    }

    public RestaurantFilters(int i) {
        this(null, EmptyListHolder.INSTANCE);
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
        if (!(obj instanceof RestaurantFilters)) {
            return false;
        }
        RestaurantFilters restaurantFilters = (RestaurantFilters) obj;
        if (!KotlinSupport.areEqual(this.restaurantState, restaurantFilters.restaurantState)) {
            return false;
        }
        return KotlinSupport.areEqual(this.paymentTypes, restaurantFilters.paymentTypes);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.restaurantState;
        // For example, state TRUE (hash 1231) with an empty ArrayList (hash 1) gives 1231 * 31 + 1
        // = 38162; a null state counts as 0.
        return this.paymentTypes.hashCode() + ((bool == null ? 0 : bool.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "RestaurantFilters(restaurantState=" + this.restaurantState + ", paymentTypes=" + this.paymentTypes + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        KotlinSupport.checkNotNullParameter(parcel, "out");
        // Layout: an int 0 for a null state, or 1 followed by 1 or 0 for its value, then the list
        // size and each payment type's own data; a reader must follow this order.
        Boolean bool = this.restaurantState;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        List<PaymentType> list = this.paymentTypes;
        parcel.writeInt(list.size());
        for (PaymentType paymentType : list) {
            paymentType.writeToParcel(parcel, flags);
        }
    }
}
