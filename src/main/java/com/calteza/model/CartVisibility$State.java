/*
 * Declares the three states HIDE, SHOW_CART and SHOW_CLEAR_CART; getEntries hands back a single
 * list built once from values().
 */
package com.calteza.model;

import enums.EnumEntries;

import coroutines.CoroutineKt;

public enum CartVisibility$State {
    HIDE,
    SHOW_CART,
    SHOW_CLEAR_CART;

    private static final EnumEntries $ENTRIES = CoroutineKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return CartVisibility$State.$ENTRIES;
    }
}
