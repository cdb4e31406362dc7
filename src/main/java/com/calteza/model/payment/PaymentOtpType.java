package com.calteza.model.payment;

import enums.EnumEntries;

import coroutine.CoroutineKt;

public enum PaymentOtpType {
    /**
     * Yok
     */
    NONE,
    /**
     * OTP
     */
    OTP,
    /**
     * Masterpass OTP for Device
     */
    OTP_MASTERPASS_DEVICE,
    /**
     * Masterpass OTP for Phone
     */
    OTP_MASTERPASS_PHONE,
    /**
     * 3D Secure
     */
    THREE_D,
    /**
     * PIN
     */
    PIN;

    /**
     * This is built once when the class loads. getEntries returns the same instance, with
     * constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = CoroutineKt.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
