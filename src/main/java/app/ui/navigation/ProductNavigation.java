/*
 * Navigation event naming a restaurant and one of its products, equal to another only when both
 * ids match. NavigationEventHandler restarts the main graph at the product screen with these ids.
 */
package app.ui.navigation;

public final class ProductNavigation extends NavigationEvent {

    public final int restaurantId;
    public final int productId;

    public ProductNavigation(int restaurantId, int productId) {
        this.restaurantId = restaurantId;
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductNavigation)) {
            return false;
        } else {
            ProductNavigation navigation = (ProductNavigation) other;
            if (this.restaurantId != navigation.restaurantId) {
                return false;
            } else {
                return productId == navigation.productId;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both ids so that equal events hash alike. For example, restaurant 2 and product
        // 5 give 2*31+5 = 67, and large ids simply wrap on int overflow.
        return restaurantId * 31 + productId;
    }

    @Override
    public final String toString() {
        return "SetupProductNav(restaurantId=" + restaurantId + ", productId=" + productId + ")";
    }
}
