/*
 * UI event that MenuScrollListener sends with the index of the first completely visible header;
 * equality and the hash use only index.
 */
package app.restaurant.details;

public final class ProductHeaderVisibleEvent implements UiEvent {
    public final int index;

    public ProductHeaderVisibleEvent(int i) {
        this.index = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ProductHeaderVisibleEvent) && this.index == ((ProductHeaderVisibleEvent) other).index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        // Prints the same prefix as the ProductHeaderVisible action, so log lines alone do not
        // tell the two apart.
        return "ProductHeaderVisible(index=" + this.index + ")";
    }
}
