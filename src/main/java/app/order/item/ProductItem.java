/*
 * Immutable entry that pairs a Product with a restaurant id and a click handler; the
 * SearchPageRequest given to the constructor is stored under the fe.p_2 type as onClick.
 */
package app.order.item;

import com.calteza.model.product.Product;

import app.home.SearchPageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItem {
    public final Product item;
    public final fe.p_2 onClick;
    public final int restaurantId;

    public ProductItem(Product product, int i, SearchPageRequest searchPageRequest) {
        // Only item is null-checked here.
        Intrinsics.checkNotNullParameter(product, "item");
        this.item = product;
        this.restaurantId = i;
        this.onClick = searchPageRequest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItem)) {
            return false;
        }
        ProductItem productItem = (ProductItem) obj;
        // Equality needs the same product, restaurant id and handler, so one product listed under
        // two restaurants gives two distinct items.
        return Intrinsics.areEqual(this.item, productItem.item) && this.restaurantId == productItem.restaurantId && Intrinsics.areEqual(this.onClick, productItem.onClick);
    }

    public final int hashCode() {
        // Example: an item hash of 2, restaurantId 5 and an onClick hash of 1 give (2 * 31 + 5) *
        // 31 + 1 = 2078.
        return this.onClick.hashCode() + (((this.item.hashCode() * 31) + this.restaurantId) * 31);
    }

    public final String toString() {
        return "Item(item=" + this.item + ", restaurantId=" + this.restaurantId + ", onClick=" + this.onClick + ")";
    }
}
