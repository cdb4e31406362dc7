/*
 * UI event whose only state is the endSearch flag; equality compares that flag, and the hash
 * follows Boolean.hashCode, 1231 for true and 1237 for false.
 */
package app.restaurant.details;

public final class SearchTextCleared implements UiEvent {
    public final boolean endSearch;

    public SearchTextCleared(boolean endSearch) {
        this.endSearch = endSearch;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SearchTextCleared) && this.endSearch == ((SearchTextCleared) other).endSearch;
    }

    public int hashCode() {
        return this.endSearch ? 1231 : 1237;
    }

    public String toString() {
        return "SearchTextCleared(endSearch=" + this.endSearch + ')';
    }
}
