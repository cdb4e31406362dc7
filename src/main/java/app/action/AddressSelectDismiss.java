/*
 * List event wrapping one Address that may be null; equality, hash and string cover only that
 * address.
 */
package app.action;

import com.calteza.model.address.Address;
import util.v_2;

public final class AddressSelectDismiss extends ListEvent {
	public final Address address;

	public AddressSelectDismiss(Address address) {
		this.address = address;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AddressSelectDismiss)) return false;

		Address otherAddress = ((AddressSelectDismiss) other).address;
		if (!v_2.f(this.address, otherAddress)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// A null address hashes to 0; otherwise the hash equals the address hash, since 0 times 31
		// adds nothing.
		result = result * prime + (address == null ? 0 : address.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "AddressSelectDismiss(" + "address=" + address + ")";
	}
}
