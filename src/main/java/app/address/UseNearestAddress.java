package app.address;

import model.AddressTypeOption;

/**
 * AddressSelectDialog's choice: make the nearest saved address current.
 */
public final class UseNearestAddress extends AddressTypeOption {
    public static final UseNearestAddress INSTANCE = new UseNearestAddress();
}
