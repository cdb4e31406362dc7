/*
 * UI event whose whole state is one int index; equality and the hash, via Integer.hashCode, depend
 * on that index alone.
 */
package app.restaurant.details;

public final class MainTabIndexChanged implements UiEvent {
    public final int index;

    public MainTabIndexChanged(int i) {
        this.index = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MainTabIndexChanged) && this.index == ((MainTabIndexChanged) other).index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return "MainTabIndexChanged(index=" + this.index + ")";
    }
}
