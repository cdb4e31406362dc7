package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.calteza.donersepeti.R;
import com.calteza.model.LatLng;
import com.calteza.ui.address.maps.AddressMapsFragment;
import com.calteza.ui.address.maps.AddressMapsViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.address.maps.GeocodeLatLngJob;
import app.utils.AppUtils;
import coroutines.CoroutineLauncher;
import databinding.FragmentAddressMapsBinding;
import mapview.MapDelegateState;
import mapview.OnMapReady;

/**
 * Pairs a MapCameraHelper with a fragment. Both are fixed at construction. It is the map's on-ready
 * callback: the map gets the dark style in night mode, a max zoom of 18 and no padding, and opens at
 * the requested position; an on-ready receiver (options) starts the first geocode there; a gesture
 * receiver (provider) gets the map's taps, camera moves and idles; a map that is not enabled takes
 * no gestures.
 */
public final class FragmentHost implements OnMapReady {
    public final MapCameraHelper host;
    public final androidx.fragment.app.Fragment fragment;

    public FragmentHost(MapCameraHelper host, androidx.fragment.app.Fragment fragment) {
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(MapDelegateState map) {
        MapCameraHelper host = this.host;
        host.googleMap = map;
        LocationRequestData options = host.options;
        if (fragment != null) {
            Context context = fragment.requireContext();
            // 48 is UI_MODE_NIGHT_MASK and 32 UI_MODE_NIGHT_YES.
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
                map.setMapStyle(readRaw(context, R.raw.google_map_dark_style));
            }
        }
        map.setMaxZoomPreference(18);
        map.setPadding(0, 0, 0, 0);
        host.moveCamera(options.latitude, options.longitude);
        if (options.options != null) {
            AddressMapsFragment frag = (AddressMapsFragment) options.options;
            AddressMapsViewModel viewModel = frag.getViewModel();
            LatLng latLng = frag.getArgs().latLng;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new GeocodeLatLngJob(viewModel, latLng, null), 3);
        }
        if (options.provider != null) {
            // A tap on the map closes the keyboard and the tooltip.
            map.setOnMapClickListener(point -> {
                FragmentAddressMapsBinding binding = ((AddressMapsFragment) options.provider).binding;
                if (binding == null) return;
                AppUtils.hideKeyboard(binding.tooltipImageView);
                binding.tooltipImageView.setVisibility(View.GONE);
            });
            // The camera starts moving: the tooltip goes, the pin rises to 90dp over its shadow.
            map.setOnCameraMoveStartedListener(reason -> {
                FragmentAddressMapsBinding binding = ((AddressMapsFragment) options.provider).binding;
                if (binding == null) return;
                binding.tooltipImageView.clearAnimation();
                binding.tooltipImageView.setVisibility(View.GONE);
                setPinMargin(binding.pinView, 90);
                binding.pinShadowView.setVisibility(View.VISIBLE);
            });
            // The camera stops: the pin goes back to 50dp and the new map centre is geocoded.
            map.setOnCameraIdleListener(() -> {
                AddressMapsFragment frag = (AddressMapsFragment) options.provider;
                FragmentAddressMapsBinding binding = frag.binding;
                if (binding == null) return;
                setPinMargin(binding.pinView, 50);
                binding.pinShadowView.setVisibility(View.INVISIBLE);
                MapDelegateState current = frag.mapsTools.googleMap;
                if (current != null) {
                    com.google.android.gms.maps.model.LatLng target = current.getCameraPosition().target;
                    AddressMapsViewModel viewModel = frag.getViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                            new GeocodeLatLngJob(viewModel, new LatLng(target.latitude, target.longitude), null), 3);
                }
            });
        }
        if (!options.enabled) {
            map.setAllGesturesEnabled(false);
        }
    }

    private static void setPinMargin(FrameLayout pinView, int dp) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pinView.getLayoutParams();
        params.bottomMargin = AppUtils.dpToPx(dp);
        // Setting the params again lays the pin out anew.
        pinView.setLayoutParams(params);
    }

    private static String readRaw(Context context, int id) {
        InputStream input = context.getResources().openRawResource(id);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, length);
            }
            return new String(output.toByteArray(), "UTF-8");
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + id + ": " + e);
        } finally {
            AppUtils.closeQuietly(input);
            AppUtils.closeQuietly(output);
        }
    }
}
