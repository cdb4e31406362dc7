/*
 * Action that identifies a product by restaurant id, product id and cart product id. Equality,
 * hash and text form cover all three.
 */
package app.action;

import format.FormatUtils;
import helpers.ViewModelHelper;
import util.Intrinsics;

public final class ProductDetails extends Action {
    public final int restaurantId;
    public final String productId;
    public final String cartProductId;

    /**
     * Bits in mask replace arguments with empty strings: bit 2 for productId and bit 4 for
     * cartProductId. Mask 6 with null passed for both ids yields two empty ids, which then go
     * through the not-null checks below.
     */
    public ProductDetails(int restaurantId, String productId, String cartProductId, int mask) {
        super();
        if ((mask & 2) != 0) {
            productId = "";
        }
        if ((mask & 4) != 0) {
            cartProductId = "";
        }
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(cartProductId, "cartProductId");
        this.restaurantId = restaurantId;
        this.productId = productId;
        this.cartProductId = cartProductId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductDetails)) {
            return false;
        }
        ProductDetails other = (ProductDetails) o;
        int restaurantId = other.restaurantId;
        // The restaurant id is checked first, then the two string ids in field order.
        if (this.restaurantId != restaurantId) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, other.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(cartProductId, other.cartProductId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // restaurantId * 31 is passed with productId to FormatUtils.combineHash, and
        // cartProductId's hash is added last. Restaurant 3 starts the chain at 93.
        int hash = restaurantId * 31;
        int withProduct = FormatUtils.combineHash(productId, hash, 31);
        return cartProductId.hashCode() + withProduct;
    }

    @Override
    public final String toString() {
        // The builder chain appends restaurant and product id directly, while
        // ViewModelHelper.appendField adds the cart product id and closing parenthesis.
        return ViewModelHelper.appendField(new StringBuilder("ProductDetails(restaurantId=").append(restaurantId).append(", productId=").append(productId)
                .append(", cartProductId="), cartProductId, ")");
    }
}
