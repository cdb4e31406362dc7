// Stand-in for the Google map (GoogleMap; the decompiled code names it mapview.MapDelegateState).
// The Maps SDK can't draw here (no Play services under Robolectric), so this keeps the map's state
// in plain fields: the camera (target and zoom, capped by the max zoom), padding, style and whether
// gestures are on. A camera move reports "move started", then "idle", to the listeners, as the SDK
// does; dragTo and click are the host's hand on the map (the start driver's pan and tap).
package mapview;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapDelegateState {
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private float maxZoom = 21;
    private final int[] padding = new int[4];
    private String style;
    private boolean gesturesEnabled = true;
    private GoogleMap.OnMapClickListener mapClickListener;
    private GoogleMap.OnCameraMoveStartedListener moveStartedListener;
    private GoogleMap.OnCameraIdleListener idleListener;

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0, 0);
    }

    public void moveCamera(LatLng target, float zoom) {
        move(target, zoom, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void setMaxZoomPreference(float maxZoom) {
        this.maxZoom = maxZoom;
        if (zoom > maxZoom) zoom = maxZoom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** The style JSON; true when it parses as a JSON array, as the SDK's style does. */
    public boolean setMapStyle(String json) {
        try {
            new org.json.JSONArray(json);
        } catch (org.json.JSONException e) {
            return false;
        }
        style = json;
        return true;
    }

    public String getMapStyle() {
        return style;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        idleListener = listener;
    }

    /** The user drags the map so that it centres on target (ignored while gestures are off). */
    public void dragTo(LatLng target) {
        if (gesturesEnabled) move(target, zoom, GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** The user taps the map at point. */
    public void click(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    private void move(LatLng target, float zoom, int reason) {
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
        this.target = target;
        this.zoom = Math.min(zoom, maxZoom);
        if (idleListener != null) idleListener.onCameraIdle();
    }
}
