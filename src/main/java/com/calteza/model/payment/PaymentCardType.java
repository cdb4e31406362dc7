/*
 * Lists the payment card brands the app shows. Each constant pairs a drawable resource id for its
 * icon with a string resource id for its title, and Lombok generates the getters for both.
 * getEntries returns a list of all constants that is built once from values() when the enum is
 * initialised.
 */
package com.calteza.model.payment;

import enums.EnumEntries;

import com.calteza.donersepeti.R;

import moshi.JsonClass;

import coroutine.CoroutineKt;

import lombok.Getter;

@JsonClass(generateAdapter = false)
public enum PaymentCardType {
    MASTERCARD(R.drawable.ic_mastercard, R.string.payment_card_type_mastercard),
    VISA(R.drawable.ic_visa, R.string.payment_card_type_visa),
    AMEX(R.drawable.ic_amex, R.string.payment_card_type_amex),
    OTHER(R.drawable.ic_payment_card, R.string.payment_card_type_other);

    private static final EnumEntries $ENTRIES = CoroutineKt.entriesOf(values());

    @Getter private final int icon, title;

    PaymentCardType(int icon, int title) {
        this.icon = icon;
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
