/*
 * Home event holding one boolean state, with equality based on that flag.
 */
package app.home;

public final class ShowLatestOrdersSeeAllEvent extends HomeEvent {

    public final boolean state;

    public ShowLatestOrdersSeeAllEvent(boolean state) {
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLatestOrdersSeeAllEvent)) {
            return false;
        }
        ShowLatestOrdersSeeAllEvent showLatestOrdersSeeAllEvent = (ShowLatestOrdersSeeAllEvent) obj;
        if (this.state != showLatestOrdersSeeAllEvent.state) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean state = this.state;
        if (state) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this
            // equals Boolean.valueOf(state).hashCode().
            return 1231;
        }
        return 1237;
    }

    public final String toString() {
        // Example: a true state prints as ShowLatestOrdersSeeAllBtn(state=true).
        return "ShowLatestOrdersSeeAllBtn(state=" + this.state + ")";
    }
}
