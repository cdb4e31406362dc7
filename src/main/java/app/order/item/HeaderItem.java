/*
 * Immutable list entry for a section header that pairs a position index with header text; equals,
 * hashCode and toString all cover both fields.
 */
package app.order.item;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ListItem {
    public final String header;
    public final int index;

    public HeaderItem(int i, String str) {
        super();
        // Header text must be non-null, because hashCode reads it directly.
        Intrinsics.checkNotNullParameter(str, "header");
        this.index = i;
        this.header = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        return this.index == headerItem.index && Intrinsics.areEqual(this.header, headerItem.header);
    }

    public final int hashCode() {
        // Example: index 2 and header "A" (hash 65) give 65 + 2 * 31 = 127.
        return this.header.hashCode() + (this.index * 31);
    }

    public final String toString() {
        return "Header(index=" + this.index + ", header=" + this.header + ")";
    }
}
