/*
 * One OnClickListener class serves several controls of the address map screen, and the type given
 * at construction picks the behavior. Type 0 starts a location request when permission is granted;
 * otherwise it hands a DispatchLambda to the fragment's popup helper. Types 1, 2 and 3, and any
 * other value, each send one fixed event to the fragment's view model. A single listener class
 * therefore carries all the click handling, and each view gets an instance with its own type.
 */
package app.address.maps;

import android.view.View;

import com.calteza.ui.address.maps.AddressMapsFragment;

import extensions.FragmentExtensions;
import g8.g1_2;
import app.common.LocationOptions;
import app.common.LocationStatus;
import app.common.OptionsCallback;
import app.core.MiscHelpers;

public final class AddressMapsClickListener implements View.OnClickListener {
    public final int type;
    public final AddressMapsFragment fragment;

    public AddressMapsClickListener(AddressMapsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AddressMapsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    // Start location updates if permitted, otherwise ask for the permission first.
                    if (MiscHelpers.locationPermissionState(fragment.requireActivity()) == LocationStatus.PERMISSION_GRANTED) {
                        // The loading indicator is turned on before the request.
                        // LocationUpdateCollector turns it off when a location event arrives.
                        FragmentExtensions.showLoading(fragment, true);
                        OptionsCallback locationTracker = fragment.host;
                        if (locationTracker != null) {
                            // The request goes through the fragment's host, and is skipped without
                            // error when no host is set.
                            locationTracker.accept(new LocationOptions(true, true, true, true));
                        }
                    } else {
                        androidx.emoji2.text.p_2 popups = FragmentExtensions.getPopupHelper(fragment);
                        if (popups != null) {
                            popups.e(new app.callbacks.DispatchLambda(fragment, 11));
                        }
                    }
                    return;
                }
            case 1:
                {
                    fragment.getViewModel().onEvent(Reset.INSTANCE);
                    return;
                }
            case 2:
                {
                    fragment.getViewModel().onEvent(EmptyEvent.INSTANCE);
                    return;
                }
            case 3:
                {
                    fragment.getViewModel().onEvent(Dismissed.INSTANCE);
                    return;
                }
            // Every type other than 0 to 3 lands here, so a value such as 4, or a negative one,
            // sends Cleared.
            default:
                {
                    fragment.getViewModel().onEvent(Cleared.INSTANCE);
                    return;
                }
        }
    }
}
