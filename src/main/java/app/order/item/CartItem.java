/*
 * Immutable value for one cart line, holding an id, title, description and quantity as strings,
 * with value-based equality, hashing and a readable string form.
 */
package app.order.item;

import support.ViewModelHelper;

import text.FormatUtils;

import util.Checks;

public final class CartItem {

    public final String itemId;
    public final String title;
    public final String description;
    public final String quantity;

    /**
     * Only id and title are checked for null here; description and quantity are stored unchecked
     * and may be null.
     */
    public CartItem(String id, String title, String c, String quantity) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(title, "title");
        this.itemId = id;
        this.title = title;
        this.description = c;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartItem)) return false;

        CartItem otherItem = (CartItem)other;
        // All four fields must match, so two lines with the same id but different quantities are
        // not equal.
        if (!Checks.areEqual(itemId, otherItem.itemId)) return false;
        if (!Checks.areEqual(title, otherItem.title)) return false;
        if (!Checks.areEqual(description, otherItem.description)) return false;
        if (!Checks.areEqual(quantity, otherItem.quantity)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // quantity is hashed directly, with a null quantity hashing to 0. The other fields go through
        // hashCombine with multiplier 31.
        int r = itemId.hashCode() * 31;
        r = FormatUtils.hashCombine(title, r, 31);
        r = FormatUtils.hashCombine(description, r, 31);
        return (quantity == null ? 0 : quantity.hashCode()) + r;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Item(id=");
        sb.append(itemId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", desc=");
        sb.append(description);
        sb.append(", quantity=");
        // Builds text such as Item(id=7, title=Soup, desc=null, quantity=2); appendValue receives
        // the builder, the quantity and the closing parenthesis.
        return ViewModelHelper.appendValue(sb, quantity, ")");
    }
}
