package address.action;

import options.AddressTypeOption;

public final class DeleteAddressClick extends AddressTypeOption {
    /**
     * A stateless event; dispatch the shared INSTANCE rather than creating new ones.
     */
    public static final DeleteAddressClick INSTANCE = new DeleteAddressClick();
}
