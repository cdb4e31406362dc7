/*
 * Single shared cart event that ToolbarClickListener sends to the view model for a nonzero index.
 */
package app.ui.navigation;

import app.address.maps.AddressFormEvent;

public final class CartEvent extends AddressFormEvent {

    public static final CartEvent INSTANCE = new CartEvent();
}
