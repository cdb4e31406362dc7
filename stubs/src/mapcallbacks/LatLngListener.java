// Bridge: the Maps SDK's map-click listener stub around the app's listener (target); its
// handleTransaction is the first commit's app/maps/ipc/LatLngCallbackStub.
package mapcallbacks;

import app.common.ActivityHolder;

public final class LatLngListener extends app.maps.ipc.LatLngCallbackStub {
    public final ActivityHolder target;

    public LatLngListener(ActivityHolder target) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 0);
        this.target = target;
    }
}
