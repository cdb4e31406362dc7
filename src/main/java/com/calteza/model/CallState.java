/*
 * Enumerates five states, CAN_MODIFY through LATE2; getEntries returns one list built once from
 * values() at class load.
 */
package com.calteza.model;

import enums.EnumEntries;

import coroutines.CoroutineKt;

public enum CallState {
    CAN_MODIFY,
    IN_DELIVERY,
    LATE,
    DELIVERED,
    LATE2;

    private static final EnumEntries $ENTRIES = CoroutineKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return CallState.$ENTRIES;
    }
}
