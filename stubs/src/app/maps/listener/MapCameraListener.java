// Bridge: the Maps SDK's camera-idle listener stub around the app's listener (callback); its
// handleTransaction is the first commit's app/maps/ipc/AddressMapsFragmentStub.
package app.maps.listener;

import app.common.ActivityHolder;

public class MapCameraListener extends app.maps.ipc.AddressMapsFragmentStub {
    public final ActivityHolder callback;

    public MapCameraListener(ActivityHolder callback) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 0);
        this.callback = callback;
    }
}
