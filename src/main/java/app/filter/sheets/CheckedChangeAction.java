/*
 * Holds the new state of the restaurant-state checkbox as an action. Equality and hash depend only
 * on the checked flag, so two actions with the same flag compare equal.
 */
package app.filter.sheets;

import model.AddressTypeOption;

public final class CheckedChangeAction extends AddressTypeOption {
    public final boolean checked;

    public CheckedChangeAction(boolean z) {
        this.checked = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckedChangeAction)) {
            return false;
        }
        return this.checked == ((CheckedChangeAction) obj).checked;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.checked ? 1231 : 1237;
    }

    public final String toString() {
        return "RestaurantStateChecked(checked=" + this.checked + ")";
    }
}
