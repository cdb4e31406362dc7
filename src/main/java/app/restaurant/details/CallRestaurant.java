/*
 * UI action holding one phone string; equals uses Objects.equals, so two actions that both have a
 * null phone compare equal.
 */
package app.restaurant.details;

import java.util.Objects;

public final class CallRestaurant extends UiAction {
    public final String phone;

    public CallRestaurant(String str) {
        super();
        this.phone = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CallRestaurant) && Objects.equals(this.phone, ((CallRestaurant) other).phone);
    }

    public int hashCode() {
        // Needs a non-null phone: a null one throws NullPointerException here, though equals
        // accepts null.
        return this.phone.hashCode();
    }

    public String toString() {
        return "CallRestaurant(phone=" + this.phone + ")";
    }
}
