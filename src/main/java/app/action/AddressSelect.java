/*
 * Immutable list event holding two Address values, with value-style equality, hashing and a
 * readable string over both fields in declaration order.
 */
package app.action;

import com.calteza.model.address.Address;
import util.v_2;

public final class AddressSelect extends ListEvent {
	public final Address currentAddress;
	public final Address nearestAddress;

	public AddressSelect(Address currentAddress, Address nearestAddress) {
		super();
		// Both addresses are handed to v_2.q, each with its field name, before either field is
		// assigned.
		v_2.q(currentAddress, "currentAddress");
		v_2.q(nearestAddress, "nearestAddress");
		this.currentAddress = currentAddress;
		this.nearestAddress = nearestAddress;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AddressSelect)) return false;

		Address otherCurrentAddress = ((AddressSelect) other).currentAddress;
		if (!v_2.f(this.currentAddress, otherCurrentAddress)) return false;
		Address otherNearestAddress = ((AddressSelect) other).nearestAddress;
		if (!v_2.f(this.nearestAddress, otherNearestAddress)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// The hash is 31 times the current address hash plus the nearest address hash, so swapping
		// the two addresses usually changes it.
		result = result * prime + currentAddress.hashCode();
		result = result * prime + nearestAddress.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "AddressSelect(" + "currentAddress=" + currentAddress + ", " + "nearestAddress=" + nearestAddress + ")";
	}
}
