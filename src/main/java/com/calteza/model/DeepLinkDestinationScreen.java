package com.calteza.model;

import action.DeepLinkScreenCompanion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getText() gives the lowercase text form ("campaigns"), not name(). Lookups by text must compare
 * against getText().
 */
public enum DeepLinkDestinationScreen {
    CAMPAIGNS("campaigns");
    
    public static final DeepLinkScreenCompanion Companion = new DeepLinkScreenCompanion();
    /**
     * Built once from values() and returned by every getEntries() call.
     */
    private static final EnumEntries<DeepLinkDestinationScreen> entries = EnumEntriesKt.enumEntries(values());
    private final String text;

    DeepLinkDestinationScreen(String text) {
        this.text = text;
    }

    public static EnumEntries<DeepLinkDestinationScreen> getEntries() {
        return entries;
    }

    public final String getText() {
        return this.text;
    }
}
