package app.address;

import model.AddressTypeOption;

/**
 * AddressSelectDialog's choice: keep the current location and close.
 */
public final class UseCurrentLocation extends AddressTypeOption {
    public static final UseCurrentLocation INSTANCE = new UseCurrentLocation();
}
