/*
 * Action event pairing an Address with an action given as AddressActionLambda and stored as a_2;
 * both fields drive equality, hash and string.
 */
package app.action;

import address.action.AddressActionLambda;
import com.calteza.model.address.Address;
import fe.a_2;
import util.v_2;

public final class DeleteAddress extends ActionEvent {
	public final Address address;
	public final a_2 action;

	public DeleteAddress(Address address, AddressActionLambda action) {
		super();
		// Only the address is handed to v_2.q; the action is assigned as passed.
		v_2.q(address, "address");
		this.address = address;
		this.action = action;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DeleteAddress)) return false;

		Address otherAddress = ((DeleteAddress) other).address;
		if (!v_2.f(this.address, otherAddress)) return false;
		a_2 otherAction = ((DeleteAddress) other).action;
		if (!v_2.f(this.action, otherAction)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// The hash is 31 times the address hash plus the action hash.
		result = result * prime + address.hashCode();
		result = result * prime + action.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DeleteAddress(" + "address=" + address + ", " + "action=" + action + ")";
	}
}
