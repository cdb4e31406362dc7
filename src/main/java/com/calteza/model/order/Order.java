/*
 * Holds one order as an immutable value, built either by OrderJsonAdapter.fromJson or by copy,
 * which rebuilds an instance with selected fields swapped. The constructor stores the sixteen
 * given values and derives two more: isOngoing from the order state and productNames from the
 * product list, so every new instance recomputes them. canRate and isDeliveredFromActive read only
 * state, rateState and the restaurant's current state. equals, hashCode and toString cover the
 * sixteen stored values but not the two derived ones, which follow from them.
 */
package com.calteza.model.order;

import com.calteza.model.PaymentType;
import com.calteza.model.address.Address;
import com.calteza.model.restaurant.RateState;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.model.restaurant.RestaurantState;
import collections.CollectionsKt;
import common.FormatUtils;
import app.product.label.ProductLabel;
import moshi.JsonClass;
import util.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class Order {
    public final int id;
    public final Restaurant restaurant;
    /**
     * Raw List that fromJson fills through a List of Product adapter; it may be null because the
     * products key is optional.
     */
    public final List products;

    public final BigDecimal amount;

    public final BigDecimal baseAmount;

    public final Date createdAt;

    public final OrderState state;

    public final RateState rateState;

    public final Date arrivalTime;

    public final Address address;

    public final PaymentType paymentType;

    public final String note;

    public final Boolean isRingTheBell;

    public final Boolean isSendServiceMaterials;

    public final Boolean isContactless;

    public final OrderRating rating;

    /**
     * Derived in the constructor and left out of equals, hashCode and toString, like productNames
     * below.
     */
    public final boolean isOngoing;

    public final String productNames;


    
    /**
     * Does no null checks itself. fromJson and copy check restaurant, amount, baseAmount,
     * createdAt and state before calling, and hashCode dereferences restaurant, createdAt and
     * state.
     */
    public Order(
            int orderId, 
            Restaurant restaurant, 
            List products,
            BigDecimal amount,
            BigDecimal baseAmount, 
            Date createdAt, 
            OrderState orderState, 
            RateState rateState, 
            Date arrivalTime,
            Address address, 
            PaymentType paymentType, 
            String note,
            Boolean isRingTheBell, 
            Boolean isSendServiceMaterials, 
            Boolean isContactless, 
            OrderRating rating
    ) {
        this.id = orderId;
        this.restaurant = restaurant;
        this.products = products;
        this.amount = amount;
        this.baseAmount = baseAmount;
        this.createdAt = createdAt;
        this.state = orderState;
        this.rateState = rateState;
        this.arrivalTime = arrivalTime;
        this.address = address;
        this.paymentType = paymentType;
        this.note = note;
        this.isRingTheBell = isRingTheBell;
        this.isSendServiceMaterials = isSendServiceMaterials;
        this.isContactless = isContactless;
        this.rating = rating;
        
        // Starts true and is cleared for any state outside NEW, ON_DELIVERY and PREPARING, so
        // DELIVERED gives false and PREPARING gives true.
        boolean ongoing = true;
        if (orderState != OrderState.NEW && orderState != OrderState.ON_DELIVERY && orderState != OrderState.PREPARING) {
            ongoing = false;
        }
        this.isOngoing = ongoing;

        // Joined product labels, or null when the order has no product list
        String str = null;
        if (products != null) {
            str = CollectionsKt.joinToString(products, null, null, null, ProductLabel.instance, 31);
        }
        this.productNames = str;
    }
    
    // A set bit in i keeps the field of order; a clear bit takes the argument or null
    public static Order copy(
            Order order,
            OrderState orderState,
            RateState rateState,
            OrderRating rating,
            int i
    ) {
        // Only state, rateState and rating can take a value from the arguments. Every other field
        // with a clear bit becomes null, except id, which becomes 0.
        int orderId = (i & 1) != 0 ? order.id : 0;
        Restaurant restaurant = (i & 2) != 0 ? order.restaurant : null;
        List products = (i & 4) != 0 ? order.products : null;
        BigDecimal amount = (i & 8) != 0 ? order.amount : null;
        BigDecimal baseAmount = (i & 16) != 0 ? order.baseAmount : null;
        Date createdAt = (i & 32) != 0 ? order.createdAt : null;
        OrderState state = (i & 64) != 0 ? order.state : orderState;
        RateState rateState2 = (i & 128) != 0 ? order.rateState : rateState;
        Date arrivalTime = (i & 256) != 0 ? order.arrivalTime : null;
        Address address = (i & 512) != 0 ? order.address : null;
        PaymentType paymentType = (i & 1024) != 0 ? order.paymentType : null;
        String note = (i & 2048) != 0 ? order.note : null;
        Boolean isRingTheBell = (i & 4096) != 0 ? order.isRingTheBell : null;
        Boolean isSendServiceMaterials = (i & 8192) != 0 ? order.isSendServiceMaterials : null;
        Boolean isContactless = (i & 16384) != 0 ? order.isContactless : null;
        OrderRating rating2 = (i & 32768) != 0 ? order.rating : rating;
        // Clearing bit 2, 8, 16 or 32 nulls a required field and makes these checks fail, as does
        // clearing bit 64 while passing a null orderState. For example, i = 65471 (all sixteen
        // bits except 64) keeps every field and takes state from orderState.
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(baseAmount, "baseAmount");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(state, "state");
        return new Order(orderId, restaurant, products, amount, baseAmount, createdAt, state, rateState2, arrivalTime, address, paymentType, note, isRingTheBell, isSendServiceMaterials, isContactless, rating2);
    }
    
    /**
     * True only for a DELIVERED order whose rateState is AVAILABLE or SKIPPED; a null rateState or
     * any other order state returns false.
     */
    public final boolean canRate() {
        if (state == OrderState.DELIVERED) {
            RateState rateState = RateState.AVAILABLE;
            RateState state = this.rateState;
            if (state == rateState || state == RateState.SKIPPED) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Reads restaurant.currentState, so it needs a non-null restaurant; true only when that is
     * ACTIVE and the order is DELIVERED.
     */
    public final boolean isDeliveredFromActive() {
        return restaurant.currentState == RestaurantState.ACTIVE && state == OrderState.DELIVERED;
    }
    
    @Override
    public final int hashCode() {
        // Folds the sixteen stored fields in declaration order, multiplying the running total by
        // 31 before each addition and counting a null field as 0, so equal orders get equal
        // hashes. amount and baseAmount go through FormatUtils.combineHash with the running total
        // and 31 instead of the inline form.
        int i = id * 31;
        int hashCode = (restaurant.hashCode() + i) * 31;
        List list = products;
        int j = FormatUtils.combineHash(amount, (hashCode + (list == null ? 0 : list.hashCode())) * 31, 31);
        int j2 = FormatUtils.combineHash(baseAmount, j, 31);
        int hashCode2 = (createdAt.hashCode() + j2) * 31;
        int hashCode3 = (state.hashCode() + hashCode2) * 31;
        RateState rateState = this.rateState;
        int i2 = 0;
        int hashCode4 = (hashCode3 + (rateState == null ? 0 : rateState.hashCode())) * 31;
        Date date = arrivalTime;
        int hashCode5 = (hashCode4 + (date == null ? 0 : date.hashCode())) * 31;
        Address address = this.address;
        int hashCode6 = (hashCode5 + (address == null ? 0 : address.hashCode())) * 31;
        PaymentType paymentType = this.paymentType;
        int hashCode7 = (hashCode6 + (paymentType == null ? 0 : paymentType.hashCode())) * 31;
        String str = note;
        int hashCode8 = (hashCode7 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = isRingTheBell;
        int hashCode9 = (hashCode8 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = isSendServiceMaterials;
        int hashCode10 = (hashCode9 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = isContactless;
        int hashCode11 = (hashCode10 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        OrderRating orderRating = rating;
        if (orderRating != null) {
            i2 = orderRating.hashCode();
        }
        // rating is the last term and is added without a final multiply by 31.
        return hashCode11 + i2;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Order)) {
            return false;
        }
        Order order = (Order) obj;
        // Compares the same sixteen fields as hashCode, in the same order, and returns false at
        // the first difference; isOngoing and productNames are skipped because they follow from
        // state and products.
        if (id != order.id) {
            return false;
        }
        if (!Intrinsics.areEqual(restaurant, order.restaurant)) {
            return false;
        }
        if (!Intrinsics.areEqual(products, order.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, order.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseAmount, order.baseAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, order.createdAt)) {
            return false;
        }
        // state and rateState are compared by reference instead of through areEqual.
        if (state != order.state) {
            return false;
        }
        if (rateState != order.rateState) {
            return false;
        }
        if (!Intrinsics.areEqual(arrivalTime, order.arrivalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, order.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentType, order.paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, order.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(isRingTheBell, order.isRingTheBell)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSendServiceMaterials, order.isSendServiceMaterials)) {
            return false;
        }
        if (!Intrinsics.areEqual(isContactless, order.isContactless)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, order.rating)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final String toString() {
        // Lists the sixteen stored fields; the derived isOngoing and productNames are omitted.
        return "Order(id=" + id + ", restaurant=" + restaurant + ", products=" + products + ", amount=" + amount + ", baseAmount=" + baseAmount + ", createdAt=" + createdAt + ", state=" + state + ", rateState=" + rateState + ", arrivalTime=" + arrivalTime + ", address=" + address + ", paymentType=" + paymentType + ", note=" + note + ", isRingTheBell=" + isRingTheBell + ", isSendServiceMaterials=" + isSendServiceMaterials + ", isContactless=" + isContactless + ", rating=" + rating + ")";
    }
}
