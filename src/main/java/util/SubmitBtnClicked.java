/*
 * A RatingEvent sent when the submit button of the rating dialog is clicked. It carries the order
 * id, which is also its hash and its only equality field.
 */
package util;

import u.c_2;

public final class SubmitBtnClicked implements RatingEvent {
    public final int orderId;

    public SubmitBtnClicked(int i) {
        this.orderId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitBtnClicked)) {
            return false;
        }
        return this.orderId == ((SubmitBtnClicked) obj).orderId;
    }

    public final int hashCode() {
        return this.orderId;
    }

    public final String toString() {
        return c_2.b(new StringBuilder("SubmitBtnClicked(orderId="), this.orderId, ")");
    }
}
