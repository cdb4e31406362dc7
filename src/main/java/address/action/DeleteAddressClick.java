/*
 * Stateless address action option exposed as one shared instance with no fields of its own.
 */
package address.action;

import model.AddressTypeOption;

public final class DeleteAddressClick extends AddressTypeOption {
    public static final DeleteAddressClick INSTANCE = new DeleteAddressClick();
}
