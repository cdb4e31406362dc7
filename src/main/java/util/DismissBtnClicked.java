/*
 * A RatingEvent sent when the dismiss button of the rating dialog is clicked, carrying the order
 * id; equality and hash depend only on that id.
 */
package util;

import u.c_2;

public final class DismissBtnClicked implements RatingEvent {
    public final int orderId;

    public DismissBtnClicked(int i) {
        this.orderId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissBtnClicked)) {
            return false;
        }
        return this.orderId == ((DismissBtnClicked) obj).orderId;
    }

    public final int hashCode() {
        // The id itself is the hash, so equal ids hash alike.
        return this.orderId;
    }

    public final String toString() {
        return c_2.b(new StringBuilder("DismissBtnClicked(orderId="), this.orderId, ")");
    }
}
