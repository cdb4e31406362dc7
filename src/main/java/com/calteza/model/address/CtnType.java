/*
 * Names three kinds, city, town and neighborhood, in that order, and caches their entries once.
 */
package com.calteza.model.address;

import common.CoroutineKt;

import kotlin.enums.EnumEntries;

public enum CtnType {
    CITY,
    TOWN,
    NEIGHBORHOOD;

    private static final EnumEntries ENTRIES = CoroutineKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
