/*
 * Immutable list row for one product that carries the index of its header, the Product, and
 * separate handlers for clicking the row and for adding it to the cart; both ViewModelClickHandler
 * arguments are stored under the fe.l_2 type.
 */
package app.order.item;

import com.calteza.model.product.Product;

import app.home.ViewModelClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class RowItem extends ListItem {
    public final int headerIndex;
    public final Product item;
    public final fe.l_2 onAddToCartClick;
    public final fe.l_2 onClick;

    public RowItem(int i, Product product, ViewModelClickHandler onClick, ViewModelClickHandler onAddToCartClick) {
        super();
        // Only item is null-checked; headerIndex is stored without any range check.
        Intrinsics.checkNotNullParameter(product, "item");
        this.headerIndex = i;
        this.item = product;
        this.onClick = onClick;
        this.onAddToCartClick = onAddToCartClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowItem)) {
            return false;
        }
        RowItem rowItem = (RowItem) obj;
        // All four fields must match, with the handlers compared by equals, so rebuilt handlers
        // make otherwise identical rows unequal unless the handler type defines equals.
        return this.headerIndex == rowItem.headerIndex && Intrinsics.areEqual(this.item, rowItem.item) && Intrinsics.areEqual(this.onClick, rowItem.onClick) && Intrinsics.areEqual(this.onAddToCartClick, rowItem.onAddToCartClick);
    }

    public final int hashCode() {
        // Example: headerIndex 1, an item hash of 2, an onClick hash of 3 and an onAddToCartClick
        // hash of 4 give ((2 + 31) * 31 + 3) * 31 + 4 = 31810.
        return this.onAddToCartClick.hashCode() + ((this.onClick.hashCode() + ((this.item.hashCode() + (this.headerIndex * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Row(headerIndex=" + this.headerIndex + ", item=" + this.item + ", onClick=" + this.onClick + ", onAddToCartClick=" + this.onAddToCartClick + ")";
    }
}
