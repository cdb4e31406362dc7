// Bridge: the Maps SDK's camera-move-started listener stub around the app's listener (callback);
// its handleTransaction is the first commit's app/maps/ipc/AddressMapsTooltipStub.
package app.maps.listener;

import app.common.ActivityHolder;

public class MapEventListener extends app.maps.ipc.AddressMapsTooltipStub {
    public final ActivityHolder callback;

    public MapEventListener(ActivityHolder callback) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 0);
        this.callback = callback;
    }
}
