package app.address;

import android.os.Bundle;

import com.calteza.model.address.Address;

import navigation.NavigationArgs;

/**
 * Arguments of nav_address_select (AddressSelectDialog): the saved current address and the
 * nearest saved address; both are nullable and default to null (nav_graph_landing).
 */
public final class AddressSelectDialogArgs implements NavigationArgs {
    public final Address currentAddress;
    public final Address nearestAddress;

    public AddressSelectDialogArgs(Address currentAddress, Address nearestAddress) {
        this.currentAddress = currentAddress;
        this.nearestAddress = nearestAddress;
    }

    public static AddressSelectDialogArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AddressSelectDialogArgs.class.getClassLoader());
        return new AddressSelectDialogArgs((Address) bundle.getParcelable("currentAddress"),
                (Address) bundle.getParcelable("nearestAddress"));
    }
}
