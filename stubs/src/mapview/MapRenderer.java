// Stand-in for the map itself (the Maps SDK's remote map delegate, which draws tiles; nothing can
// draw them here): a binder that keeps the camera (target, zoom capped by the max zoom), padding,
// style, the gestures flag and the listeners the app registers, answering the map calls by their
// codes. A camera move tells the move-started listener, then the idle listener, as the SDK does;
// dragTo is the user's finger moving the map (the start driver's pan command).
package mapview;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import mapstyle.MapStyle;

public final class MapRenderer extends Binder {
    static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    private static final String UI_SETTINGS = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private float maxZoom = 21;
    private final int[] padding = new int[4];
    private String style;
    private boolean gesturesEnabled = true;
    private IBinder clickListener, moveStartedListener, idleListener;

    private final Binder uiSettings = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 8) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(UI_SETTINGS);
            gesturesEnabled = data.readInt() != 0;
            reply.writeNoException();
            return true;
        }
    };

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(MAP);
        switch (code) {
            case 1: // camera position
                reply.writeNoException();
                reply.writeInt(1);
                new CameraPosition(target, zoom, 0, 0).writeToParcel(reply, 0);
                return true;
            case 5: { // move the camera
                LatLng to = data.readInt() == 0 ? target : LatLng.CREATOR.createFromParcel(data);
                float toZoom = data.readFloat();
                reply.writeNoException();
                move(to, toZoom, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                return true;
            }
            case 25: // UI settings
                reply.writeNoException();
                reply.writeStrongBinder(uiSettings);
                return true;
            case 28:
                clickListener = data.readStrongBinder();
                break;
            case 39:
                for (int i = 0; i < 4; i++) padding[i] = data.readInt();
                break;
            case 91: { // style: answers whether it parsed (a JSON array, as the SDK's styles are)
                String json = data.readInt() == 0 ? null : MapStyle.CREATOR.createFromParcel(data).json;
                boolean parsed = json != null;
                try {
                    new org.json.JSONArray(json);
                } catch (org.json.JSONException | NullPointerException e) {
                    parsed = false;
                }
                if (parsed) style = json;
                reply.writeNoException();
                reply.writeInt(parsed ? 1 : 0);
                return true;
            }
            case 93:
                maxZoom = data.readFloat();
                zoom = Math.min(zoom, maxZoom);
                break;
            case 96:
                moveStartedListener = data.readStrongBinder();
                break;
            case 99:
                idleListener = data.readStrongBinder();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0, 0);
    }

    /** The user drags the map so that it centres on target (ignored while gestures are off). */
    public void dragTo(LatLng target) {
        if (gesturesEnabled) move(target, zoom, GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void move(LatLng to, float toZoom, int reason) {
        if (moveStartedListener != null) {
            Parcel data = request("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
            data.writeInt(reason);
            call(moveStartedListener, data);
        }
        target = to;
        zoom = Math.min(toZoom, maxZoom);
        if (idleListener != null) call(idleListener, request("com.google.android.gms.maps.internal.IOnCameraIdleListener"));
    }

    private static Parcel request(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Calls a listener's one method (code 1). */
    static void call(IBinder listener, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            listener.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
