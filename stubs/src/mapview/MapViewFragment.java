// Stand-in for the Maps SDK's map fragment (SupportMapFragment), which can't draw here (no Play
// services under Robolectric). Its view is a plain solid area where the map would be; it owns one
// map (MapDelegateState) and hands it to each getMapAsync callback once its view exists, on the main
// thread, as the SDK does.
package mapview;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class MapViewFragment extends Fragment {
    private final MapDelegateState map = new MapDelegateState();
    private final List<OnMapReady> pending = new ArrayList<>();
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
        List<OnMapReady> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReady callback : callbacks) deliver(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    public void getMapAsync(OnMapReady callback) {
        if (viewReady) deliver(callback);
        else pending.add(callback);
    }

    /** The map, for the host (the start driver pans and taps through it). */
    public MapDelegateState getMap() {
        return map;
    }

    private void deliver(OnMapReady callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
