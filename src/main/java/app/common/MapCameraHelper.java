/*
 * Moves a map's camera to a coordinate once the map is available. The constructor requests the map
 * asynchronously through a FragmentHost, but only when the fragment is a MapViewFragment.
 * googleMap starts null, and moveCamera does nothing while it stays null.
 */
package app.common;

import androidx.fragment.app.Fragment;

import mapview.MapViewFragment;
import com.google.android.gms.maps.model.LatLng;

import mapview.MapDelegateState;

public final class MapCameraHelper {
    public MapDelegateState googleMap;
    public final MapViewFragment mapFragment;
    public final LocationRequestData options;

    public MapCameraHelper(Fragment mapFragment, LocationRequestData options) {

        this.options = options;
        // Any fragment other than a MapViewFragment leaves mapFragment null, and no map
        // callback is registered.
        this.mapFragment = mapFragment instanceof MapViewFragment ? (MapViewFragment) mapFragment : null;
        MapViewFragment supportMapFragment = this.mapFragment;
        if (supportMapFragment != null) {
            FragmentHost fragmentHost = new FragmentHost(this, mapFragment);
            supportMapFragment.getMapAsync(fragmentHost);
        }
    }

    /**
     * d is the latitude and d2 the longitude, in LatLng's constructor order.
     */
    public final void moveCamera(double d, double d2) {
        MapDelegateState map = this.googleMap;
        if (map == null) {
            return;
        }
        LatLng latLng = new LatLng(d, d2);
        // This throws NullPointerException when options is null. No value from options is read.
        this.options.getClass();
        // The zoom level is fixed at 18.
        float f = 18;
        map.moveCamera(latLng, f);
    }
}
