/*
 * Enumerates a restaurant's opening state, mapping JSON "open", "busy" and "closed" to ACTIVE,
 * BUSY and CLOSED, and gives each constant an Android string resource for its display title.
 */
package com.calteza.model.restaurant;

import com.calteza.donersepeti.R;

import enums.EnumEntries;

import com.squareup.moshi.Json;
import moshi.JsonClass;

import support.EnumEntriesFactory;

@JsonClass(generateAdapter = false)
public enum RestaurantState {
    @Json(name = "open")
    ACTIVE(R.string.restaurant_open),
    @Json(name = "busy")
    BUSY(R.string.restaurant_busy),
    @Json(name = "closed")
    CLOSED(R.string.restaurant_closed);

    /**
     * A string resource id, fixed per constant by the constructor and returned by getTitle.
     */
    private final int title;

    private static final EnumEntries<RestaurantState> entries = EnumEntriesFactory.entriesOf(values());

    RestaurantState(int title) {
        this.title = title;
    }

    public static EnumEntries<RestaurantState> getEntries() {
        return entries;
    }

    public final int getTitle() {
        return this.title;
    }
}
