/*
 * Form event that carries one Address, checked with checkNotNullParameter on construction.
 * Equality and hash come from the address alone.
 */
package app.action;

import com.calteza.model.address.Address;
import util.Intrinsics;

public final class Dismiss extends FormEvent {
    public final Address address;

    public Dismiss(Address address) {
        super();
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dismiss)) {
            return false;
        }
        Dismiss other = (Dismiss) o;
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return address.hashCode();
    }

    @Override
    public final String toString() {
        return "Dismiss(address=" + address + ")";
    }
}
