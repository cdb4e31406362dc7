/*
 * Sets the home app bar's elevation on each app bar state change: the state's ordinal is looked up
 * in ExpandedStateMapping.SWITCH_MAP, where 1 applies the medium elevation dimension and 2 the
 * zero one.
 */
package app.home;

import app.restaurant.details.PaymentStep;
import app.restaurant.details.AppBarStateListener;
import app.ui.binding.HomeFragmentBinding;
import com.calteza.donersepeti.R;
import com.calteza.ui.home.HomeFragment;

public final class ElevationStateListener extends AppBarStateListener {
    public final HomeFragmentBinding binding;
    public final HomeFragment fragment;

    public ElevationStateListener(HomeFragmentBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(PaymentStep state) {
        // Ordinals with no entry read 0 from the table and fall to default, which keeps the
        // current elevation.
        int stateCase = ExpandedStateMapping.SWITCH_MAP[state.ordinal()];
        switch (stateCase) {
            case 1:
                binding.appBar.setElevation(fragment.getResources().getDimension(R.dimen.elevation_medium));
                break;
            case 2:
                binding.appBar.setElevation(fragment.getResources().getDimension(R.dimen.elevation_none));
                break;
            default:
                break;
        }
    }
}
