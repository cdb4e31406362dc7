/*
 * Maps error code strings in JSON onto constants through each constant's @Json name, with
 * generateAdapter = false leaving the work to Moshi's built-in enum support. Wire names differ
 * from constant names; for example, cart_rest becomes CART_RESTAURANT_MISMATCH. Renaming a
 * constant therefore keeps the wire format, but editing a @Json name changes it.
 */
package com.calteza.model;

import enums.EnumEntries;

import coroutines.CoroutineKt;

import app.action.ExceptionCodeMapper;

import com.squareup.moshi.Json;
import moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AppExceptionCode {
    @Json(name = "invalid_passcode")
    VERIFY_PASS_CODE_INVALID_PASS_CODE,
    @Json(name = "passcode_expired")
    VERIFY_PASS_CODE_PASS_CODE_EXPIRED,
    @Json(name = "cart_not_found")
    CART_NOT_FOUND,
    @Json(name = "cart_restaurant_not_open")
    CART_RESTAURANT_NOT_OPEN,
    @Json(name = "cart_product_or_restaurant_not_found")
    CART_PRODUCT_OR_RESTAURANT_NOT_FOUND,
    @Json(name = "cart_invalid_data")
    CART_INVALID_DATA,
    @Json(name = "invalid_data")
    INVALID_DATA,
    @Json(name = "cart_rest")
    CART_RESTAURANT_MISMATCH,
    @Json(name = "cart_bank_ica")
    CART_BANK_ICA,
    @Json(name = "risk_score_too_low")
    RECAPTCHA_RISK_SCORE_IS_LOW,
    @Json(name = "")
    UNKNOWN;

    /**
     * getEntries returns this single list, built once at class load.
     */
    private static final EnumEntries $ENTRIES = CoroutineKt.enumEntries(values());
    public static final ExceptionCodeMapper Companion = new ExceptionCodeMapper();

    public static EnumEntries getEntries() {
        return AppExceptionCode.$ENTRIES;
    }
}
