/*
 * Handles the incoming transaction that delivers a map delegate, then configures that map through
 * a fixed series of proxy calls. On code 1 it reads the delegate binder and wraps it. It then
 * installs a fresh MapDelegateState on the host MapCameraHelper. The configuration runs in this
 * order: a dark style in night mode, zoom 18, four zero ints, a camera move to the stored
 * coordinates, a geocode coroutine, three listeners when a provider is set, and a UI settings call
 * when the options are not enabled. Every RemoteException is rethrown wrapped in t1_2.
 */
package app.maps.ipc;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.datastore.preferences.protobuf.t1_2;
import androidx.fragment.app.Fragment;

import com.calteza.donersepeti.R;
import com.calteza.model.LatLng;
import com.calteza.ui.address.maps.AddressMapsFragment;
import com.calteza.ui.address.maps.AddressMapsViewModel;

import mapview.MapDelegateState;

import app.address.maps.GeocodeLatLngJob;

import coroutines.CoroutineKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import app.common.ActivityHolder;
import app.common.LocationRequestData;
import app.common.MapCameraHelper;
import app.common.MapReadyListener;

import app.utils.AppUtils;

import ipcbase.BaseProxy;
import ipcbase.BaseStub;

import mapcallbacks.AuthRepository;
import mapcallbacks.GoogleMapImpl;
import mapcallbacks.LatLngListener;
import mapcallbacks.MapCameraListener;
import mapcallbacks.MapEventListener;

import mapstyle.MapStyle;

import parcels.ParcelUtils;

import uisettings.UiSettingsHolder;

public abstract class GoogleMapStub extends BaseStub {
    public GoogleMapStub(String desc, int code) {
        super(desc, code);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Only code 1 is handled here; returning false leaves every other code unhandled by this
        // method.
        if (code != 1) {
            return false;
        }
        IBinder proxyBinder = data.readStrongBinder();
        // An in-process caller yields its local object through queryLocalInterface; otherwise the
        // binder is wrapped in a new GoogleMapProxy with code 4.
        IInterface localMap = proxyBinder == null ? null : proxyBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        GoogleMapProxy mapProxy = proxyBinder == null ? null : (localMap instanceof GoogleMapProxy) ? (GoogleMapProxy) localMap : new GoogleMapProxy(proxyBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
        
        ParcelUtils.finishReading(data);
        // The stub must be a GoogleMapImpl; any other subclass fails here with ClassCastException.
        GoogleMapImpl impl = (GoogleMapImpl) this;
        MapCameraHelper host = impl.target.host;
        // Each delivery builds a new state with empty registries and replaces whatever googleMap
        // the host held before.
        MapDelegateState hw = new MapDelegateState();
        hw.auxiliaryRegistry = new HashMap<>();
        hw.registry = new HashMap<>();
        // A null binder throws before host.googleMap is replaced, so the previous state stays in
        // place.
        if (mapProxy == null) {
            throw new NullPointerException("null reference");
        }
        hw.delegate = mapProxy;
        host.googleMap = hw;
        
        LocationRequestData hwOpts = host.options;
        
        Fragment fragment = impl.target.fragment;
        // Without a fragment there is no Context, so the style step is skipped entirely.
        if (fragment != null) {
            Context context = fragment.requireContext();
            // Night mode: apply the dark map style
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
                InputStream inputStream = context.getResources().openRawResource(R.raw.google_map_dark_style);
                MapStyle styleOptions;
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    try {
                        byte[] buffer = new byte[1024];
                        while (true) {
                            // The raw resource is copied in 1024-byte chunks until read returns
                            // -1.
                            int len = inputStream.read(buffer, 0, 1024);
                            if (len == -1) break;
                            outputStream.write(buffer, 0, len);
                        }
                    } finally {
                        // Both streams are closed even when a read fails; closing a
                        // ByteArrayOutputStream does not discard its bytes, so toByteArray still
                        // works afterwards.
                        AppUtils.closeQuietly(inputStream);
                        AppUtils.closeQuietly(outputStream);
                    }
                    byte[] jsonByte = outputStream.toByteArray();
                    String json = new String(jsonByte, "UTF-8");
                    styleOptions = new MapStyle(json);
                } catch (IOException e) {
                    // A read failure becomes an unchecked Resources.NotFoundException, so callers
                    // see a resource error rather than an IOException.
                    String message = "Failed to read resource 2131886081: " + e.toString();
                    throw new Resources.NotFoundException(message);
                }
                try {
                    BaseProxy styleDelegate = (GoogleMapProxy) hw.delegate;
                    Parcel styleRequest = styleDelegate.newRequest();
                    ParcelUtils.writeParcelable(styleRequest, styleOptions);
                    // Call 91 is the only call here that waits for a reply; its int result is read
                    // and ignored before the reply is recycled.
                    Parcel styleReply = styleDelegate.callForReply(styleRequest, 91);
                    styleReply.readInt();
                    styleReply.recycle();
                } catch (RemoteException e) {
                    throw new t1_2(e);
                }
            }
        }
        BaseProxy mapDelegate = (GoogleMapProxy) hw.delegate;
        // The zoom value is sent as a float through call 93, and no reply is read.
        float zoom = 18;
        try {
            Parcel parcelReq = mapDelegate.newRequest();
            parcelReq.writeFloat(zoom);
            mapDelegate.call(parcelReq, 93);
        } catch (RemoteException e) {
            throw new t1_2(e);
        }
        
        BaseProxy mapDel = (GoogleMapProxy) hw.delegate;
        try {
            // Four zero ints are written in sequence and sent through call 39.
            Parcel parcelPadding = mapDel.newRequest();
            parcelPadding.writeInt(0);
            parcelPadding.writeInt(0);
            parcelPadding.writeInt(0);
            parcelPadding.writeInt(0);
            mapDel.call(parcelPadding, 39);
        } catch (RemoteException e) {
             throw new t1_2(e);
        }
        
        // The camera moves only after the style, zoom and padding calls, using the coordinates
        // stored in the host's options.
        host.moveCamera(hwOpts.latitude, hwOpts.longitude);
        MapReadyListener callback = hwOpts.options;
        if (callback != null) {
            // The ready callback is assumed to be an AddressMapsFragment; any other implementation
            // throws ClassCastException here.
            AddressMapsFragment frag = (AddressMapsFragment) callback;
            AddressMapsViewModel viewModel = frag.getViewModel();
            LatLng latLng = frag.getArgs().latLng;
            // The geocode job for the fragment's argument position runs in the view model's scope,
            // not the fragment's.
            CoroutineKt.launch(AuthRepository.scopeOf(viewModel), null, 0, new GeocodeLatLngJob(viewModel, latLng, null), 3);
        }
        
        // Each of the three listeners gets its own ActivityHolder around the same host and is
        // registered through its own call: 28, 96 and 99.
        if (hwOpts.provider != null) {
            ActivityHolder callbackLabel = new ActivityHolder(host);
            try {
                Parcel p = mapDel.newRequest();
                ParcelUtils.writeBinder(p, new LatLngListener(callbackLabel));
                mapDel.call(p, 28);
            } catch (RemoteException e) {
                throw new t1_2(e);
            }
            
            callbackLabel = new ActivityHolder(host);
            try {
                Parcel p = mapDel.newRequest();
                ParcelUtils.writeBinder(p, new MapEventListener(callbackLabel));
                mapDel.call(p, 96);
            } catch (RemoteException e) {
                throw new t1_2(e);
            }
            
            callbackLabel = new ActivityHolder(host);
            try {
                Parcel p = mapDel.newRequest();
                ParcelUtils.writeBinder(p, new MapCameraListener(callbackLabel));
                mapDel.call(p, 99);
            } catch (RemoteException e) {
                throw new t1_2(e);
            }
        }
        
        // The UI settings call is made only when the options are not enabled.
        if (!hwOpts.enabled) {
            UiSettingsHolder uiSettings;
            try {
                // The UI settings delegate is fetched once and cached on the map state
                if (hw.uiSettings == null) {
                    UiSettingsProxy uiProxy = null;
                    BaseProxy settingsSource = (GoogleMapProxy) hw.delegate;
                    // Call 25 returns the settings binder, which is wrapped the same way as the
                    // map delegate: a local interface if one exists, otherwise a new proxy with
                    // code 4.
                    Parcel settingsReply = settingsSource.callForReply(settingsSource.newRequest(), 25);
                    IBinder settingsBinder = settingsReply.readStrongBinder();
                    if (settingsBinder != null) {
                        IInterface localSettings = settingsBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                        uiProxy = localSettings instanceof UiSettingsProxy ? (UiSettingsProxy) localSettings
                                : new UiSettingsProxy(settingsBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
                    }
                    settingsReply.recycle();
                    hw.uiSettings = new UiSettingsHolder(uiProxy, 23);
                }
                uiSettings = (UiSettingsHolder) hw.uiSettings;
            } catch (RemoteException e) {
                throw new t1_2(e);
            }
            BaseProxy delegate = (UiSettingsProxy) uiSettings.delegate;
            try {
                // A single zero int is sent to the settings delegate through call 8.
                Parcel p = delegate.newRequest();
                p.writeInt(0);
                delegate.call(p, 8);
            } catch (RemoteException e) {
                throw new t1_2(e);
            }
        }
        
        // Writing no exception and returning true marks code 1 as handled.
        reply.writeNoException();
        return true;
    }
}
