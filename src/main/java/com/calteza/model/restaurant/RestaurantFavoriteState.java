/*
 * Lists the favorite states NO, YES and DISABLED; they carry no @Json names, so any name-based
 * enum mapping uses the constant names as written.
 */
package com.calteza.model.restaurant;

import enums.EnumEntries;

import moshi.JsonClass;

import support.EnumEntriesFactory;

@JsonClass(generateAdapter = false)
public enum RestaurantFavoriteState {
    NO,
    YES,
    DISABLED;

    private static final EnumEntries<RestaurantFavoriteState> entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries<RestaurantFavoriteState> getEntries() {
        return entries;
    }
}
