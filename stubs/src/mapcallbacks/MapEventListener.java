// Bridge: app.maps.listener.MapEventListener under the name GoogleMapStub registers.
package mapcallbacks;

public final class MapEventListener extends app.maps.listener.MapEventListener {
    public MapEventListener(app.common.ActivityHolder callback) {
        super(callback);
    }
}
