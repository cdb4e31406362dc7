/*
 * Immutable value made of a payment type and two strings, bankIca and cardBin, any of which may be
 * null. equals, hashCode and toString all cover all three fields.
 */
package com.calteza.model.cart;

import viewmodel.ViewModelHelper;

import com.calteza.model.PaymentType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CartPaymentDetails {

    public final PaymentType paymentType;

    public final String bankIca;

    public final String cardBin;

    public CartPaymentDetails(PaymentType paymentType, String bankIca, String cardBin) {
        this.paymentType = paymentType;
        this.bankIca = bankIca;
        this.cardBin = cardBin;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("CartPaymentDetails(paymentType=");
        s.append(this.paymentType);
        s.append(", bankIca=");
        s.append(this.bankIca);
        s.append(", cardBin=");
        return ViewModelHelper.appendLast(s, this.cardBin, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared with null-safe equality, so two instances with nulls in the same
        // places are equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartPaymentDetails)) {
            return false;
        }
        CartPaymentDetails cartPaymentDetails = (CartPaymentDetails) other;
        return Intrinsics.areEqual(this.paymentType, cartPaymentDetails.paymentType) && Intrinsics.areEqual(this.bankIca, cartPaymentDetails.bankIca) && Intrinsics.areEqual(this.cardBin, cartPaymentDetails.cardBin);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (h(paymentType) * 31 + h(bankIca)) * 31 + h(cardBin), with a null
        // field counting as 0. All three null gives 0, which stays consistent with equals.
        int hashCode = (this.paymentType == null ? 0 : this.paymentType.hashCode()) * 31;
        String str = this.bankIca;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cardBin;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }
}
