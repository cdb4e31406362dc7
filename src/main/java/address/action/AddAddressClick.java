/*
 * Stateless address action option with one shared instance, which AddressClickListener dispatches
 * for kind 1.
 */
package address.action;

import model.AddressTypeOption;

public final class AddAddressClick extends AddressTypeOption {
    public static final AddAddressClick INSTANCE = new AddAddressClick();
}
