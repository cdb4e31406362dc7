/*
 * Help topics, each paired with a parameter string returned by getParam; getEntries lists the
 * topics in declaration order.
 */
package com.calteza.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HelpTopic {
    ABOUT("about"),
    TERMS("terms_of_use"),
    PRIVACY("privacy_policy"),
    MASTERPASS("masterpass");
    
    private static final EnumEntries<HelpTopic> entries = EnumEntriesKt.enumEntries(values());
    private final String param;

    HelpTopic(String param) {
        this.param = param;
    }

    public static EnumEntries<HelpTopic> getEntries() {
        return entries;
    }

    public final String getParam() {
        return this.param;
    }
}
