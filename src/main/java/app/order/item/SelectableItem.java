/*
 * Holds a payment card with its selected flag and its delete and click callbacks as an immutable
 * value. Equality compares all four fields, card first, and the hash mixes them in the same order.
 */
package app.order.item;

import app.result.PaymentCard;

public final class SelectableItem {
    public final PaymentCard data;
    public final fe.l_2 onDelete;

    public final boolean selected;
    public final fe.l_2 onClick;

    public SelectableItem(PaymentCard paymentCard, boolean z, fe.l_2 onDelete, fe.l_2 onClick) {
        this.data = paymentCard;
        this.selected = z;
        this.onDelete = onDelete;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableItem)) {
            return false;
        }
        SelectableItem selectableItem = (SelectableItem) obj;
        if (!wb.v_2.f(this.data, selectableItem.data)) {
            return false;
        }
        // A change in selection alone makes two items unequal, even with the same card and
        // callbacks.
        if (this.selected != selectableItem.selected) {
            return false;
        }
        if (!wb.v_2.f(this.onDelete, selectableItem.onDelete)) {
            return false;
        }
        return wb.v_2.f(this.onClick, selectableItem.onClick);
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode, and the
        // four parts combine with factor 31.
        return this.onClick.hashCode() + ((this.onDelete.hashCode() + (((this.data.hashCode() * 31) + (this.selected ? 1231 : 1237)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Item(data=" + this.data + ", selected=" + this.selected + ", onDelete=" + this.onDelete + ", onClick=" + this.onClick + ")";
    }
}
