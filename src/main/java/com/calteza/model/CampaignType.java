/*
 * Maps lowercase campaign type strings in JSON to constants by @Json name through Moshi's built-in
 * enum support. The wire names drop the underscores, so restaurantlist reads as RESTAURANT_LIST.
 */
package com.calteza.model;

import enums.EnumEntries;

import coroutines.CoroutineKt;

import com.squareup.moshi.Json;
import moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum CampaignType {
    @Json(name = "restaurantlist")
    RESTAURANT_LIST,
    @Json(name = "restaurant")
    RESTAURANT,
    @Json(name = "discountedrestaurants")
    DISCOUNTED_RESTAURANTS,
    @Json(name = "document")
    DOCUMENT,
    @Json(name = "product")
    PRODUCT;

    private static final EnumEntries $ENTRIES = CoroutineKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return CampaignType.$ENTRIES;
    }
}
