// Stand-in for the Maps SDK's map fragment (SupportMapFragment), which can't draw here (no Play
// services under Robolectric). Its view is a plain solid area where the map would be; it owns one
// map (MapRenderer) and, once its view exists, hands it to each getMapAsync callback on the main
// thread, as the SDK does: through the on-map-ready stub (mapcallbacks.GoogleMapImpl) that wraps
// the app's callback.
package mapview;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.common.FragmentHost;
import mapcallbacks.GoogleMapImpl;

public class MapViewFragment extends Fragment {
    private final MapRenderer map = new MapRenderer();
    private final List<GoogleMapImpl> pending = new ArrayList<>();
    private boolean viewReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xD8, 0xE6, 0xD0));
        view.setContentDescription("map");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        List<GoogleMapImpl> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (GoogleMapImpl callback : callbacks) deliver(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    public void getMapAsync(FragmentHost callback) {
        GoogleMapImpl stub = new GoogleMapImpl(callback);
        if (viewReady) deliver(stub);
        else pending.add(stub);
    }

    /** The map, for the host (the start driver pans it). */
    public MapRenderer getMap() {
        return map;
    }

    private void deliver(GoogleMapImpl callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
            data.writeStrongBinder(map);
            MapRenderer.call(callback, data);
        });
    }
}
