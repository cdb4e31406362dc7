/*
 * Handles clicks on the address list screen by dispatching one of three action objects to the
 * fragment's view model, chosen by the kind fixed at construction.
 */
package address.action;

import android.view.View;

import com.calteza.ui.address.list.AddressListFragment;

public final class AddressClickListener implements View.OnClickListener {

    public final AddressListFragment fragment;
    public final int kind;

    public AddressClickListener(AddressListFragment addressListFragment, int kind) {
        this.kind = kind;
        this.fragment = addressListFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AddressListFragment addressListFragment = this.fragment;
        // Kind 0 dispatches EditAddressClick and kind 1 dispatches AddAddressClick. Any other
        // value falls to the default branch and dispatches SelectAddressClick, so a listener built
        // with kind 2 selects.
        switch (kind) {
            default:
                int id = AddressListFragment.instanceId;
                addressListFragment.getViewModel().dispatch(SelectAddressClick.INSTANCE);
                return;
            case 1:
                int id1 = AddressListFragment.instanceId;
                addressListFragment.getViewModel().dispatch(AddAddressClick.INSTANCE);
                return;
            case 0:
                int id0 = AddressListFragment.instanceId;
                addressListFragment.getViewModel().dispatch(EditAddressClick.INSTANCE);
                return;
        }
    }
}
