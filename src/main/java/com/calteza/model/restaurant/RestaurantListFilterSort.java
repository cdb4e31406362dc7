/*
 * Enumerates the sort orders for the restaurant list, each read from and written to JSON under its
 * lowercase @Json name, such as "rating" for RATING.
 */
package com.calteza.model.restaurant;

import enums.EnumEntries;

import com.squareup.moshi.Json;
import moshi.JsonClass;

import sorting.Companion;

import support.EnumEntriesFactory;

@JsonClass(generateAdapter = false)
public enum RestaurantListFilterSort {
    @Json(name = "distance")
    DISTANCE,
    @Json(name = "discount")
    DISCOUNT,
    @Json(name = "rating")
    RATING;

    public static final Companion Companion = new Companion();
    /**
     * Cached once from values() in declaration order.
     */
    private static final EnumEntries<RestaurantListFilterSort> entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries<RestaurantListFilterSort> getEntries() {
        return entries;
    }
}
