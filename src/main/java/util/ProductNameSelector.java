/*
 * Maps a Product to its title through invoke; one shared INSTANCE is created when the class loads.
 */
package util;

import com.calteza.model.product.Product;

import fe.l_2;
import collection.j_2;
import util.v_2;

public final class ProductNameSelector extends j_2 implements l_2 {
    public static final ProductNameSelector INSTANCE = new ProductNameSelector(1);

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Product fails here with ClassCastException.
        Product product = (Product) obj;
        v_2.q(product, "product");
        return product.title;
    }

    public ProductNameSelector(int i) {
        super(i);
    }
}
