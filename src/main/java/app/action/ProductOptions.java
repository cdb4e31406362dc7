/*
 * Action that carries one product Option, checked with checkNotNullParameter. Equality and hash
 * are taken from that option.
 */
package app.action;

import com.calteza.model.product.Option;
import util.Intrinsics;

public final class ProductOptions extends Action {
    public final Option option;

    public ProductOptions(Option option) {
        super();
        Intrinsics.checkNotNullParameter(option, "option");
        this.option = option;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductOptions)) {
            return false;
        }
        ProductOptions other = (ProductOptions) o;
        if (!Intrinsics.areEqual(option, other.option)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return option.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductOptions(option=" + option + ")";
    }
}
