/*
 * Maps the three cart discount kinds to their JSON strings through Moshi's @Json names. Each
 * constant also carries an Android string resource id.
 */
package com.calteza.model.cart;

import com.calteza.donersepeti.R;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum CartDiscountType {
    @Json(name = "order_discount")
    ORDER(R.string.cart_discount_type_order),

    @Json(name = "first_order_discount")
    FIRST(R.string.cart_discount_type_first_order),

    @Json(name = "cashback")
    CASHBACK(R.string.cart_discount_type_cashback);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    CartDiscountType(int code_) {
        code = code_;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
}
