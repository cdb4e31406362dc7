package action;

import com.calteza.model.address.Address;

/**
 * The landing's pending address choice. It is cleared whenever the session's address changes
 * (LandingAddressChangeHandler).
 */
public final class PendingAction {
    public Address address;

    public void setAddress(Address address) {
        this.address = address;
    }
}
