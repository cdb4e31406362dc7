/*
 * One focus listener class serves three fields. When a field gains focus, type 0 sends EmptyEvent,
 * type 1 sends Dismissed and any other type sends Cleared to the fragment's view model. Losing
 * focus does nothing. These are the same events that click types 2, 3 and the default case send in
 * AddressMapsClickListener.
 */
package app.address.maps;

import android.view.View;

import com.calteza.ui.address.maps.AddressMapsFragment;

public final class AddressMapsFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final AddressMapsFragment fragment;

    public AddressMapsFocusListener(AddressMapsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        AddressMapsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    if (hasFocus) {
                        fragment.getViewModel().onEvent(EmptyEvent.INSTANCE);
                    }
                    return;
                }
            case 1:
                {
                    if (hasFocus) {
                        fragment.getViewModel().onEvent(Dismissed.INSTANCE);
                    }
                    return;
                }
            default:
                {
                    if (hasFocus) {
                        fragment.getViewModel().onEvent(Cleared.INSTANCE);
                    }
                    return;
                }
        }
    }
}
