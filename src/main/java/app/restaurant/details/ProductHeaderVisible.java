/*
 * UI action carrying one int index; equals and hashCode use only that index. It has the same shape
 * as ProductHeaderVisibleEvent, but the two types never compare equal.
 */
package app.restaurant.details;

public final class ProductHeaderVisible extends UiAction {
    public final int index;

    public ProductHeaderVisible(int i) {
        this.index = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ProductHeaderVisible) && this.index == ((ProductHeaderVisible) other).index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return "ProductHeaderVisible(index=" + this.index + ")";
    }
}
