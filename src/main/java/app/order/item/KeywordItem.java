/*
 * Immutable pairing of a keyword string with a callback stored as onClick, compared and hashed on
 * both.
 */
package app.order.item;

import app.callbacks.DispatchLambda2;
import kotlin.jvm.internal.Intrinsics;

public final class KeywordItem {
    public final String keyword;
    public final kotlin.jvm.functions.Function1 onClick;

    public KeywordItem(String str, DispatchLambda2 dispatchLambda2) {
        Intrinsics.checkNotNullParameter(str, "keyword");
        this.keyword = str;
        // The DispatchLambda2 is stored under the Function1 type, so holders of this item can
        // invoke it as a one-argument function.
        this.onClick = dispatchLambda2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeywordItem)) {
            return false;
        }
        KeywordItem keywordItem = (KeywordItem) obj;
        // The callback takes part in equality, so two items with the same keyword but different
        // callback instances are unequal unless the callback type defines its own equals.
        return Intrinsics.areEqual(this.keyword, keywordItem.keyword) && Intrinsics.areEqual(this.onClick, keywordItem.onClick);
    }

    public final int hashCode() {
        return this.onClick.hashCode() + (this.keyword.hashCode() * 31);
    }

    public final String toString() {
        return "Item(keyword=" + this.keyword + ", onClick=" + this.onClick + ")";
    }
}
