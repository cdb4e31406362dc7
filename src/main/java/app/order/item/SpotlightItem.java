/*
 * Immutable list entry that wraps a list of products and is compared and hashed by the list's
 * contents.
 */
package app.order.item;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpotlightItem extends ListItem {
    public final List products;

    public SpotlightItem(ArrayList arrayList) {
        // Keeps the given ArrayList itself, so later changes to that list change this item's
        // equality and hash.
        this.products = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotlightItem)) {
            return false;
        }
        // List equality goes element by element in order, so the same products in a different
        // order are unequal.
        return Intrinsics.areEqual(this.products, ((SpotlightItem) obj).products);
    }

    public final int hashCode() {
        return this.products.hashCode();
    }

    public final String toString() {
        return "Spotlight(products=" + this.products + ")";
    }
}
