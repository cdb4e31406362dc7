// Bridge: app.maps.listener.MapCameraListener under the name GoogleMapStub registers.
package mapcallbacks;

public final class MapCameraListener extends app.maps.listener.MapCameraListener {
    public MapCameraListener(app.common.ActivityHolder callback) {
        super(callback);
    }
}
