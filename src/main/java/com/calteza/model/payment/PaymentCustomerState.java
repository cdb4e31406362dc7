package com.calteza.model.payment;

import enums.EnumEntries;

import coroutine.CoroutineKt;

public enum PaymentCustomerState {
    /**
     * Kayıtlı olmayan
     */
    NOT_REGISTERED,
    /**
     * Kayıtlı ve yeni
     */
    REGISTERED_NEW,
    /**
     * Kayıtlı müşteri
     */
    REGISTERED_CUSTOMER,
    /**
     * Kayıtlı misafir
     */
    REGISTERED_QUEST,
    /**
     * Kara listeye alınmış
     */
    BLOCKED,
    /**
     * Bilinmiyor
     */
    UNKNOWN;

    /**
     * This is built once when the class loads. getEntries returns the same instance, with
     * constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = CoroutineKt.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
