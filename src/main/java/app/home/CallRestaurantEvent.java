/*
 * Home event carrying a phone number, with equality and hash based on that number alone.
 */
package app.home;

public final class CallRestaurantEvent extends HomeEvent {

    public final String phone;

    public CallRestaurantEvent(String phone) {
        this.phone = phone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallRestaurantEvent)) {
            return false;
        }
        CallRestaurantEvent callRestaurantEvent = (CallRestaurantEvent) obj;
        if (!wb.v_2.f(this.phone, callRestaurantEvent.phone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Reads phone directly, and the constructor stores it without any check, so a null phone
        // makes this throw NullPointerException.
        return this.phone.hashCode();
    }

    public final String toString() {
        return a4.a_2.o(new StringBuilder("CallRestaurant(phone="), this.phone, ")");
    }
}
