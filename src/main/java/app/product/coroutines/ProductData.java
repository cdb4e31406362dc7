/*
 * Holds the state of a product being configured: the product, a quantity that starts at 1, an
 * updating flag, and one Option wrapper per ProductOption. ProductLoad carries it to
 * ProductUiUpdate. That code reads quantity and updating, and passes options to
 * calculateOptionsTotal to price the product. The options list reference is fixed at construction,
 * but quantity and updating are plain mutable fields.
 */
package app.product.coroutines;

import com.calteza.model.product.Option;
import com.calteza.model.product.Product;
import com.calteza.model.product.ProductOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import iterables.CollectionsKt;
import option.selection.OptionDetail;
import util.Intrinsics;

public final class ProductData {
    public boolean updating;
    public int quantity;
    public final List<Option> options;
    public final Product product;

    public ProductData(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        Iterable<ProductOption> productOptions = product.options;
        // Builds one Option per ProductOption, in the iteration order of product.options, so the
        // wrapper list lines up with the product's own options.
        ArrayList<Option> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productOptions));
        for (ProductOption productOption : productOptions) {
            list.add(new Option(productOption));
        }
        this.product = product;
        this.quantity = 1;
        this.updating = false;
        this.options = list;
    }

    // Sums the checked option details (price times quantity), including nested sub-options.
    public static BigDecimal calculateOptionsTotal(List<Option> list, boolean useDiscountedPrice) {
        // Starts from zero, so an empty list, or one with nothing checked, totals 0.
        BigDecimal total = BigDecimal.ZERO;
        for (Option option : list) {
            for (OptionDetail detail : option.details) {
                // A detail counts only when it is checked, has a positive quantity and has a
                // positive list price. The test uses price even when discountedPrice is being
                // summed, so a detail with a zero list price adds nothing in either mode. For
                // example, checked with quantity 2 and price 3.50 adds 7.00.
                if (detail.checked && detail.quantity > 0 && detail.price.compareTo(BigDecimal.ZERO) > 0) {
                    Intrinsics.checkNotNull(total);
                    total = total.add((useDiscountedPrice ? detail.discountedPrice : detail.price).multiply(new BigDecimal(detail.quantity)));
                    Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                }
                // Sub-options are summed recursively whether or not the parent detail itself
                // counted, so a checked pick nested under an unchecked detail still adds to the
                // total.
                List<Option> subOptions = detail.subOptions;
                if (!(subOptions == null || subOptions.isEmpty())) {
                    Intrinsics.checkNotNull(total);
                    total = total.add(calculateOptionsTotal(subOptions, useDiscountedPrice));
                    Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                }
            }
        }
        Intrinsics.checkNotNull(total);
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        ProductData productData = (ProductData) obj;
        if (!Intrinsics.areEqual(this.product, productData.product)) {
            return false;
        }
        if (this.quantity != productData.quantity) {
            return false;
        }
        if (this.updating != productData.updating) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, productData.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes product, quantity, updating and options with the usual 31 multiplier, using 1231
        // and 1237 for true and false. These are the same fields that equals compares.
        return this.options.hashCode() + (((((this.product.hashCode() * 31) + this.quantity) * 31) + (this.updating ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        Product product = this.product;
        int quantity = this.quantity;
        boolean updating = this.updating;
        return "ProductData(data=" + product + ", quantity=" + quantity + ", updating=" + updating + ", options=" + this.options + ")";
    }
}
