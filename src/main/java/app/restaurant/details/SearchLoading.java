/*
 * UI action carrying one boolean state; equals compares it, and hashCode returns 1231 for true and
 * 1237 for false, the same values Boolean.hashCode gives.
 */
package app.restaurant.details;

public final class SearchLoading extends UiAction {
    public final boolean state;

    public SearchLoading(boolean state) {
        this.state = state;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SearchLoading) && this.state == ((SearchLoading) other).state;
    }

    public int hashCode() {
        return this.state ? 1231 : 1237;
    }

    public String toString() {
        return "SearchLoading(state=" + this.state + ')';
    }
}
