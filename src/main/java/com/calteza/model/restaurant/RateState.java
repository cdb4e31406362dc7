/*
 * Enumerates the rating states a restaurant can report, each mapped by its @Json name to a
 * lowercase JSON string, such as "rated" for RATED.
 */
package com.calteza.model.restaurant;

import enums.EnumEntries;

import com.squareup.moshi.Json;
import moshi.JsonClass;

import support.EnumEntriesFactory;

@JsonClass(generateAdapter = false)
public enum RateState {
    @Json(name = "available")
    AVAILABLE,
    @Json(name = "unavailable")
    UNAVAILABLE,
    @Json(name = "rated")
    RATED,
    @Json(name = "skipped")
    SKIPPED;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries<RateState> entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries<RateState> getEntries() {
        return entries;
    }
}
