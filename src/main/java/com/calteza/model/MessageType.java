/*
 * Three message kinds: Info, Warning and Error; getEntries lists them in declaration order.
 */
package com.calteza.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageType {
    Info,
    Warning,
    Error;
    
    private static final EnumEntries<MessageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MessageType> getEntries() {
        return entries;
    }
}
