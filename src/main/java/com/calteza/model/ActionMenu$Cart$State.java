/*
 * Enumerates three states, HIDE, SHOW_CART and SHOW_CLEAR_CART; getEntries returns one list built
 * from values() at class load.
 */
package com.calteza.model;

import enums.EnumEntries;

import coroutines.CoroutineKt;

public enum ActionMenu$Cart$State {
    HIDE,
    SHOW_CART,
    SHOW_CLEAR_CART;

    private static final EnumEntries $ENTRIES = CoroutineKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ActionMenu$Cart$State.$ENTRIES;
    }
}
