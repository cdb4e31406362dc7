/*
 * Immutable warning that carries only a title string, which CartWarningAdapter shows without any
 * formatting.
 */
package app.order.item;

import app.text.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class CartWarning extends Warning {
    public final String title;

    public CartWarning(String str) {
        super();
        // Rejects a null title at construction, because hashCode and toString read the field
        // without checking it themselves.
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartWarning)) {
            return false;
        }
        String str = ((CartWarning) obj).title;
        String str2 = this.title;
        // Equality rests on the title text alone, matching hashCode, which returns the title's own
        // hash.
        return Intrinsics.areEqual(str2, str);
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return Strings.appendTail(new StringBuilder("CartWarning(title="), this.title, ")");
    }
}
