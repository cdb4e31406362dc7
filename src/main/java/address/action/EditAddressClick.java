/*
 * Stateless address action option with one shared instance, which AddressClickListener dispatches
 * for kind 0.
 */
package address.action;

import model.AddressTypeOption;

public final class EditAddressClick extends AddressTypeOption {
    public static final EditAddressClick INSTANCE = new EditAddressClick();
}
