package app.common;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.datastore.preferences.protobuf.t1_2;
import androidx.fragment.app.Fragment;

import app.maps.ipc.GoogleMapProxy;
import app.tasks.ConfigFlag;

import binder.ICameraBinder;
import binder.ICameraStub;
import binder.MapReadyCallback;

import camera.CameraUpdate;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import ipc.proxy.CameraFactoryHolder;

import mapfragment.MapFragmentState;
import mapfragment.MapReadyHandler;

import mapview.MapDelegateState;

import parcels.ParcelUtils;

import remote.ICameraFactory;

/**
 * Wraps a map fragment and moves its camera. googleMap is public and mutable, and every camera
 * call does nothing while it is null.
 */
public final class MapCameraHelper {
    public MapDelegateState googleMap;
    public final SupportMapFragment mapFragment;
    public final LocationRequestData options;


    public MapCameraHelper(Fragment mapFragment, LocationRequestData options) {

        this.options = options;
        // Any fragment other than a SupportMapFragment leaves mapFragment null, and no map
        // callback is registered.
        this.mapFragment = mapFragment instanceof SupportMapFragment ? (SupportMapFragment) mapFragment : null;
        SupportMapFragment supportMapFragment = this.mapFragment;
        if (supportMapFragment != null) {
            FragmentHost fragmentHost = new FragmentHost(this, mapFragment);
            // When the fragment is a SupportMapFragment, this constructor must run on the main
            // thread.
            ConfigFlag.checkMainThread("getMapAsync must be called on the main thread.");
            MapFragmentState mapFragmentState = supportMapFragment.m0;
            MapReadyCallback iMapViewDelegate = mapFragmentState.delegate;
            // Deliver the map right away when the delegate exists, otherwise queue the callback.
            if (iMapViewDelegate != null) {
                ((MapReadyHandler) iMapViewDelegate).getMapAsync(fragmentHost);
            } else {
                mapFragmentState.pendingCallbacks.add(fragmentHost);
            }
        }
    }


    public final void moveCamera(double d, double d2) {
        MapDelegateState map = this.googleMap;
        // Camera moves requested before a map is assigned are dropped, not queued.
        if (map == null) {
            return;
        }
        LatLng latLng = new LatLng(d, d2);
        // Throws NullPointerException when options is null, even though the zoom below does not
        // read it.
        this.options.getClass();
        // The zoom level is fixed at 18. It is written right after the LatLng, and the receiving
        // side reads them in that order.
        float f = 18;

        CameraUpdate cameraUpdate;
        try {
            ICameraFactory iCameraFactory = CameraFactoryHolder.factory;
            // Throws when the factory has not been set up before the first camera move.
            ConfigFlag.checkNotNull(iCameraFactory, "CameraUpdateFactory is not initialized");
            Parcel data = iCameraFactory.obtainParcel();
            ParcelUtils.writeParcelable(data, latLng);
            data.writeFloat(f);
            Parcel parcel = iCameraFactory.transact(data, 9);
            ICameraBinder cameraBinder = ICameraStub.asInterface(parcel.readStrongBinder());
            // The reply parcel is recycled only after its binder has been read.
            parcel.recycle();
            cameraUpdate = new CameraUpdate(cameraBinder);
        } catch (RemoteException e2) {
            // RemoteException is rethrown unchecked, so callers need no throws clause.
            throw new t1_2(e2);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ICameraFactory iGoogleMapMapViewCreator = (GoogleMapProxy) map.delegate;
            ICameraBinder updateBinder = (ICameraBinder) cameraUpdate.wrapped;
            Parcel request = iGoogleMapMapViewCreator.obtainParcel();
            ParcelUtils.writeStrongInterface(request, updateBinder);
            // A one-way transaction returns without waiting for the camera move to finish.
            iGoogleMapMapViewCreator.transactOneway(request, 5);
        } catch (RemoteException e3) {
            throw new t1_2(e3);
        }
    }
}
