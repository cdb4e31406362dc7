package options;

/**
 * Base of the address list's actions (AddressListViewModel.dispatch): add home, add work, add
 * other, and reload.
 */
public abstract class AddressTypeOption {
}
