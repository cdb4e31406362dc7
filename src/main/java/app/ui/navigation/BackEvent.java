/*
 * Single shared back-navigation event that ToolbarClickListener sends to the view model.
 */
package app.ui.navigation;

import app.address.maps.AddressFormEvent;

public final class BackEvent extends AddressFormEvent {

    public static final BackEvent INSTANCE = new BackEvent();
}
