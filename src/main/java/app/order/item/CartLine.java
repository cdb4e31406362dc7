/*
 * Pairs one cart product with a click callback and a quantity-change callback, and computes the
 * line's formatted total from the product's prices and quantity. Equality, hashing and the text
 * form all cover the product and both callbacks.
 */
package app.order.item;

import com.calteza.model.cart.CartProduct;

import java.math.BigDecimal;

import app.utils.AppUtils;

public final class CartLine {
    public final CartProduct item;
    public final fe.l_2 onClick;
    public final fe.p_2 onQuantityChange;

    public CartLine(CartProduct cartProduct, fe.l_2 onClick, fe.p_2 onQuantityChange) {
        wb.v_2.q(cartProduct, "item");
        this.item = cartProduct;
        this.onClick = onClick;
        this.onQuantityChange = onQuantityChange;
    }

    /**
     * Adds the addons price to the base price, then multiplies by quantity before formatting; for
     * example base 40 plus addons 5 at quantity 3 gives 45 × 3 = 135.
     */
    public final String totalPrice() {
        CartProduct cartProduct = this.item;
        BigDecimal add = cartProduct.basePrice.add(cartProduct.addonsPrice);
        wb.v_2.p(add, "add(...)");
        BigDecimal multiply = add.multiply(new BigDecimal(cartProduct.quantity));
        wb.v_2.p(multiply, "multiply(...)");
        return AppUtils.formatCurrency(multiply);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartLine)) {
            return false;
        }
        CartLine cartLine = (CartLine) obj;
        if (!wb.v_2.f(this.item, cartLine.item)) {
            return false;
        }
        if (!wb.v_2.f(this.onClick, cartLine.onClick)) {
            return false;
        }
        return wb.v_2.f(this.onQuantityChange, cartLine.onQuantityChange);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with factor 31 in the same field order that equals compares, so
        // equal lines always hash alike.
        return this.onQuantityChange.hashCode() + ((this.onClick.hashCode() + (this.item.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Item(item=" + this.item + ", onClick=" + this.onClick + ", onQuantityChange=" + this.onQuantityChange + ")";
    }
}
