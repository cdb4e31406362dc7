/*
 * Discount categories, each tied by its Json annotation to the string used in JSON.
 * generateAdapter = false leaves conversion to Moshi's standard enum handling, which reads and
 * writes those annotated names.
 */
package com.calteza.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum DiscountType {
    @Json(name = "order_discount")
    RESTAURANT,
    @Json(name = "first_order_discount")
    FIRST_ORDER,
    @Json(name = "cashback")
    CASHBACK,
    @Json(name = "")
    UNKNOWN;
    
    private static final EnumEntries<DiscountType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DiscountType> getEntries() {
        return entries;
    }
}
