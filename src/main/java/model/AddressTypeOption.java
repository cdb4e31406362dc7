package model;

/**
 * Base of the filter sheet's actions (FilterViewModel.onAction): restaurant-state checked, apply,
 * reset.
 */
public abstract class AddressTypeOption {
}
