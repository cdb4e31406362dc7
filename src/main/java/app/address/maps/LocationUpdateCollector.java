/*
 * Handles each location event for the address map fragment as a coroutine-style block. create
 * stores the event in value, and invoke creates a block and runs invokeSuspend on it at once.
 * Running it turns off the loading indicator that AddressMapsClickListener type 0 turned on. It
 * then moves the map camera to the reported location, or to the latLng in the fragment's arguments
 * when the event carries no location.
 */
package app.address.maps;

import android.location.Location;

import com.calteza.ui.address.maps.AddressMapsFragment;

import extensions.FragmentExtensions;
import g8.g1_2;
import app.common.LocationEvent;
import app.common.MapCameraHelper;

public final class LocationUpdateCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public Object value;
    public final AddressMapsFragment fragment;

    public LocationUpdateCollector(AddressMapsFragment fragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final xd.e_2 create(Object value, xd.e_2 continuation) {
        // A fresh instance per event keeps each event in its own value, while the fragment
        // reference is shared.
        LocationUpdateCollector collector = new LocationUpdateCollector(fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        LocationUpdateCollector collector = (LocationUpdateCollector) create((LocationEvent) o1, (xd.e_2) o2);
        Object unit = td.k_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g1_2.y(result);
        LocationEvent locationResult = (LocationEvent) value;
        AddressMapsFragment fragment = this.fragment;
        // Loading is hidden before the null check, so the indicator ends on both paths, including
        // when no location came back.
        FragmentExtensions.showLoading(fragment, false);
        Location location = locationResult.location;
        // Without a location, fall back to the location passed in the arguments.
        if (location != null) {
            MapCameraHelper mapsTools = fragment.mapsTools;
            mapsTools.moveCamera(location.getLatitude(), location.getLongitude());
        } else {
            MapCameraHelper mapsTools = fragment.mapsTools;
            // Both coordinates are read from fragment.getArgs().latLng, which must be non-null
            // whenever an event arrives without a location.
            mapsTools.moveCamera(fragment.getArgs().latLng.latitude, fragment.getArgs().latLng.longitude);
        }
        return td.k_2.a;
    }
}
