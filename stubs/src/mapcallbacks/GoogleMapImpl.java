// Bridge: the Maps SDK's on-map-ready callback stub that getMapAsync wraps around the app's
// callback (target); its handleTransaction is the first commit's app/maps/ipc/GoogleMapStub.
package mapcallbacks;

import app.common.FragmentHost;

public final class GoogleMapImpl extends app.maps.ipc.GoogleMapStub {
    public final FragmentHost target;

    public GoogleMapImpl(FragmentHost target) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 0);
        this.target = target;
    }
}
