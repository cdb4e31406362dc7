/*
 * Enumerates six error codes, each declared with a string resource from the app's R class;
 * getEntries returns one list of all six, built from values() when the class loads.
 */
package com.calteza.model;

import enums.EnumEntries;

import com.calteza.donersepeti.R;

import coroutines.CoroutineKt;

public enum CustomExceptionCode {
    CART_NOT_FOUND(R.string.custom_exc_cart_not_found),
    PRODUCT_NOT_FOUND(R.string.custom_exc_product_not_found),
    INVALID_LATITUDE(R.string.custom_exc_invalid_latitude),
    INVALID_LONGITUDE(R.string.custom_exc_invalid_longitude),
    FORM_NOT_VALID(R.string.custom_exc_invalid_form),
    UNKNOWN(R.string.custom_exc_unknown);

    private static final EnumEntries $ENTRIES = CoroutineKt.enumEntries(values());

    CustomExceptionCode(int messageResId) {}

    public static EnumEntries getEntries() {
        return CustomExceptionCode.$ENTRIES;
    }
}
