/*
 * Load event wrapping a ProductData. ProductUiUpdate matches it to fill in the title, description,
 * action text, prices, quantity spinner and image. Equality and hashing go to the wrapped data, so
 * two loads of equal state compare equal.
 */
package app.product.coroutines;

import util.Intrinsics;

public final class ProductLoad extends ProductLoadEvent {
    public final ProductData data;

    public ProductLoad(ProductData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductLoad)) {
            return false;
        }
        ProductLoad productLoad = (ProductLoad) obj;
        if (!Intrinsics.areEqual(this.data, productLoad.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductLoad(data=" + this.data + ")";
    }
}
