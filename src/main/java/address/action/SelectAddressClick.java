/*
 * Stateless address action option with one shared instance, which AddressClickListener dispatches
 * for any kind other than 0 or 1.
 */
package address.action;

import model.AddressTypeOption;

public final class SelectAddressClick extends AddressTypeOption {
    public static final SelectAddressClick INSTANCE = new SelectAddressClick();
}
