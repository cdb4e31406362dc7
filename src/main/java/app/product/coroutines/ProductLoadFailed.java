/*
 * Load event carrying a failure message. ProductUiUpdate passes the message to
 * ProductFragment.showLoadError. The message must be non-null, unlike RestaurantLoadFailed, whose
 * message may be null.
 */
package app.product.coroutines;

import strings.ViewModelHelper;
import util.Intrinsics;

public final class ProductLoadFailed extends ProductLoadEvent {
    public final String message;

    public ProductLoadFailed(String message) {
        // Throws at construction on null, so hashCode can call message.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductLoadFailed)) {
            return false;
        }
        ProductLoadFailed productLoadFailed = (ProductLoadFailed) obj;
        if (!Intrinsics.areEqual(this.message, productLoadFailed.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ViewModelHelper.append(new StringBuilder("ProductLoadFailed(message="), this.message, ")");
    }
}
