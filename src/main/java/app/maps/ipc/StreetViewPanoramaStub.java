/*
 * Receives a panorama delegate binder on code 1 and wraps it as GoogleMapStub does: the local
 * interface when the binder has one, otherwise a new StreetViewPanoramaProxy with code 4. It then
 * builds a PanoramaWrapper around that proxy and throws a NullPointerException, so no reply is
 * written. Every other code returns false. A null binder reaches PanoramaWrapper as a null proxy.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.tasks.PanoramaWrapper;

import ipcbase.BaseStub;

import parcels.ParcelUtils;

public abstract class StreetViewPanoramaStub extends BaseStub {
    public StreetViewPanoramaStub(String desc, int code) {
        super(desc, code);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        IBinder proxyBinder = data.readStrongBinder();
        IInterface localPanorama = proxyBinder == null ? null : proxyBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
        StreetViewPanoramaProxy impl = proxyBinder == null ? null : (localPanorama instanceof StreetViewPanoramaProxy) ? (StreetViewPanoramaProxy) localPanorama : new StreetViewPanoramaProxy(proxyBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate", 4);
        ParcelUtils.finishReading(data);
        new PanoramaWrapper(impl);
        // Panorama callbacks are not supported; this always throws
        throw null;
    }
}
