/*
 * UI event holding one int index; equals and hashCode both use only that index, so events with the
 * same index are equal and hash alike.
 */
package app.restaurant.details;

public final class HeaderTabIndexChanged implements UiEvent {
    public final int index;

    public HeaderTabIndexChanged(int i) {
        this.index = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HeaderTabIndexChanged) && this.index == ((HeaderTabIndexChanged) other).index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return "HeaderTabIndexChanged(index=" + this.index + ")";
    }
}
