/*
 * Runs one of three operations for a single address against the list view model, chosen by the
 * kind fixed at construction. Kinds 0 and 1 hand a SetDefaultAddressAction or a SaveAddressAction
 * to g1_2.r, with a scope taken from the view model through o5.a_2.u. Any other kind emits a
 * DeleteAddress event whose callback is a new instance of this class with kind 1.
 */
package address.action;

import com.calteza.model.address.Address;
import com.calteza.ui.address.list.AddressListViewModel;

import app.action.DeleteAddress;

import g8.g1_2;

import app.core.util.k_2;

public final class AddressActionLambda extends ge.j_2 implements fe.a_2 {

    public final Address address;

    public final AddressListViewModel viewModel;


    public AddressActionLambda(AddressListViewModel addressListViewModel, Address address, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = addressListViewModel;
        this.address = address;
    }

    @Override
    public final Object b() {
        k_2 unit = k_2.a;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int kind = this.kind;
        Address address2 = this.address;
        AddressListViewModel addressListViewModel = this.viewModel;
        switch (kind) {
            case 0:
                g1_2.r(o5.a_2.u(addressListViewModel), null, 0, new SetDefaultAddressAction(address2, addressListViewModel, null), 3);
                return;
            case 1:
                g1_2.r(o5.a_2.u(addressListViewModel), null, 0, new SaveAddressAction(address2, addressListViewModel, null), 3);
                return;
            default:
                // The callback is built with kind 1, so invoking it later runs the
                // SaveAddressAction branch for the same address and view model.
                addressListViewModel.events.n(new DeleteAddress(address2, new AddressActionLambda(addressListViewModel, address2, 1)));
                return;
        }
    }

    public final int kind;
}
