/*
 * Immutable record of the choices and payment details for one order, with value equality over all
 * ten fields. Boolean fields are boxed, so each can be true, false or null, and the no-argument
 * constructor builds a blank order with a fresh local id. equals and hashCode visit the fields in
 * the same order and both accept null in any field, so the two stay consistent.
 */
package app.ordersummary;

import com.calteza.model.PaymentType;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 * Holds payment information for an order including the payment type
 * and any related payment token/card identifier.
 */
public final class OrderData {
    public final String paymentCardId;
    public final String paymentToken;
    public final String localOrderId;
    public final PaymentType paymentType;


    /**
     * Null is a value of its own in these flags: equals treats null and false as different.
     */
    public final Boolean takeaway;
    public final Boolean contactless;
    public final Boolean bell;
    public final Boolean materials;
    public final Boolean cashback;



    public final String notes;


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderData)) return false;

        OrderData orderData = (OrderData) other;
        // Intrinsics.areEqual is null-safe, so two orders with the same null fields compare equal.
        if (!Intrinsics.areEqual(this.paymentType, orderData.paymentType)) return false;
        if (!Intrinsics.areEqual(this.bell, orderData.bell)) return false;
        if (!Intrinsics.areEqual(this.materials, orderData.materials)) return false;
        if (!Intrinsics.areEqual(this.contactless, orderData.contactless)) return false;
        if (!Intrinsics.areEqual(this.notes, orderData.notes)) return false;
        if (!Intrinsics.areEqual(this.takeaway, orderData.takeaway)) return false;
        if (!Intrinsics.areEqual(this.localOrderId, orderData.localOrderId)) return false;
        if (!Intrinsics.areEqual(this.paymentToken, orderData.paymentToken)) return false;
        if (!Intrinsics.areEqual(this.paymentCardId, orderData.paymentCardId)) return false;
        if (!Intrinsics.areEqual(this.cashback, orderData.cashback)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds 0 when null; with every field null and cashback false the result is just
        // the hash of Boolean.FALSE, which is 1237.
        int hash = (this.paymentType == null ? 0 : this.paymentType.hashCode()) * 31;
        hash = (hash + (this.bell == null ? 0 : this.bell.hashCode())) * 31;
        hash = (hash + (this.materials == null ? 0 : this.materials.hashCode())) * 31;
        hash = (hash + (this.contactless == null ? 0 : this.contactless.hashCode())) * 31;
        hash = (hash + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
        hash = (hash + (this.takeaway == null ? 0 : this.takeaway.hashCode())) * 31;
        hash = (hash + (this.localOrderId == null ? 0 : this.localOrderId.hashCode())) * 31;
        hash = (hash + (this.paymentToken == null ? 0 : this.paymentToken.hashCode())) * 31;
        hash = (hash + (this.paymentCardId == null ? 0 : this.paymentCardId.hashCode())) * 31;
        hash = (hash + (this.cashback == null ? 0 : this.cashback.hashCode()));
        return hash;
    }

    @Override
    public String toString() {
        return "OrderData(paymentType="  + this.paymentType + ", bell="+  this.bell + ", materials="+ this.materials + ", contactless="+ this.contactless +
                ", notes="+ this.notes + ", takeaway="+ this.takeaway + ", localOrderId="+ this.localOrderId +
                ", paymentToken="+  this.paymentToken + ", paymentCardId="+ this.paymentCardId + ", cashback=" + this.cashback + ")";

    }

    /**
     * Parameter order differs from field order: takeaway comes before cashback, and notes comes
     * after both, so positional calls must follow this signature exactly.
     */
    public OrderData(PaymentType paymentType, Boolean bell, Boolean materials, Boolean contactless, Boolean takeaway, Boolean cashback, String notes, String localOrderId, String paymentToken, String paymentCardId) {
        this.paymentType = paymentType;
        this.bell = bell;
        this.materials = materials;
        this.contactless = contactless;
        this.notes = notes;
        this.takeaway = takeaway;
        this.localOrderId = localOrderId;
        this.paymentToken = paymentToken;
        this.paymentCardId = paymentCardId;
        this.cashback = cashback;
    }

    public OrderData() {
        // Defaults are cashback false and every other field null, except localOrderId, which is a
        // new random UUID string on each call, passed through StringUtils.replace with a hyphen
        // and an empty replacement.
        this(null, null, null, null, null, false, null, StringUtils.replace(UUID.randomUUID().toString(),"-",""), null, null);
    }
}
