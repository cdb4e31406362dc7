/*
 * Lists three address kinds. Each maps to its lowercase JSON value through @Json and carries a
 * string resource for its title and a drawable for its icon.
 */
package com.calteza.model.address;

import com.calteza.donersepeti.R;
import com.squareup.moshi.Json;

import common.CoroutineKt;

import kotlin.enums.EnumEntries;

public enum AddressType {

    @Json(name = "home")
    HOME(R.string.address_home, R.drawable.ic_address_home),

    @Json(name = "work")
    WORK(R.string.address_work, R.drawable.ic_address_work),

    @Json(name = "other")
    OTHER(R.string.address_other, R.drawable.ic_address_other);

    /**
     * Built once from values(), so every caller of getEntries shares the same entries.
     */
    private static final EnumEntries ENTRIES = CoroutineKt.enumEntries(values());

    private final int icon;

    private final int title;

    /**
     * Arguments are title first and icon second, matching each constant's resource pair.
     */
    AddressType(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTitle() {
        return this.title;
    }
}
