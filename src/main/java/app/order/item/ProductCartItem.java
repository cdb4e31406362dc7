/*
 * Describes a product with its quantity, a click callback and an onRemove action that defaults to
 * the shared NoOpAction. Equality and hashing use product, quantity and click callback but leave
 * onRemove out, so reassigning onRemove never changes either.
 */
package app.order.item;

import com.calteza.model.product.Product;

import fe.l_2;

public final class ProductCartItem {
    public final Product item;

    public final int quantity;
    public final fe.l_2 onClick;
    public fe.a_2 onRemove = NoOpAction.INSTANCE;

    public ProductCartItem(Product product, int quantity, l_2 onClick) {
        wb.v_2.q(product, "item");
        this.item = product;
        this.quantity = quantity;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCartItem)) {
            return false;
        }
        ProductCartItem other = (ProductCartItem) obj;
        if (!wb.v_2.f(this.item, other.item) || this.quantity != other.quantity || !wb.v_2.f(this.onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Quantity enters the hash directly: with item hash h and click hash c the result is (h ×
        // 31 + quantity) × 31 + c.
        return this.onClick.hashCode() + ((this.quantity + (this.item.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Item(item=" + this.item + ", quantity=" + this.quantity + ", onClick=" + this.onClick + ")";
    }
}
