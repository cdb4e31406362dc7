/*
 * Enumerates how the restaurant list is laid out; LIST and GRID map to "list" and "grid", while
 * UNKNOWN has no @Json name and so goes by its constant name.
 */
package com.calteza.model.restaurant;

import enums.EnumEntries;

import com.squareup.moshi.Json;
import moshi.JsonClass;

import support.EnumEntriesFactory;

@JsonClass(generateAdapter = false)
public enum RestaurantListType {
    @Json(name = "list")
    LIST,
    @Json(name = "grid")
    GRID,
    UNKNOWN;

    private static final EnumEntries<RestaurantListType> entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries<RestaurantListType> getEntries() {
        return entries;
    }
}
