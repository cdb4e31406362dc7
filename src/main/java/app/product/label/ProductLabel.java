/*
 * Builds a product's display label from its title, prefixing the quantity only when it is above
 * one. For example, quantity 3 and title "Soup" give "3xSoup", while a null quantity or 1 gives
 * "Soup".
 */
package app.product.label;

import com.calteza.model.product.Product;

import collection.Lambda;

import functions.ActionFunction;

import util.Intrinsics;

public final class ProductLabel extends Lambda implements ActionFunction {

    /**
     * The shared instance passes arity 1 to Lambda, matching the single Product argument.
     */
    public static final ProductLabel instance = new ProductLabel(1);

    @Override
    public final Object invoke(Object obj) {
        Product it = (Product) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        String str = it.title;
        Integer num = it.quantity;

        return (num == null || num.intValue() <= 1) ? str : num + "x" + str;
    }

    public ProductLabel(int i) {
        super(i);
    }
}
