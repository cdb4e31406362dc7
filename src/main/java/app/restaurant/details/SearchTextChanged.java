/*
 * UI event carrying the current query string. equals uses Objects.equals and hashCode maps null to
 * 0, so null queries are accepted, and two null queries are equal and share a hash.
 */
package app.restaurant.details;

import java.util.Objects;

public final class SearchTextChanged implements UiEvent {
    public final String query;

    public SearchTextChanged(String str) {
        this.query = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SearchTextChanged) && Objects.equals(this.query, ((SearchTextChanged) other).query);
    }

    public int hashCode() {
        String str = this.query;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "SearchTextChanged(query=" + this.query + ")";
    }
}
