// Stand-in for the Maps SDK's GoogleMap (the decompiled code names it mapview.MapDelegateState and
// mapstate.MapDelegateState): the app's handle on a map, whose state lives at the other end of its
// delegate binder (MapRenderer). GoogleMapStub fills the fields; the camera calls go through the
// delegate (1 = camera position; 5 = move the camera to a target and zoom).
package mapview;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

import androidx.datastore.preferences.protobuf.t1_2;
import ipcbase.BaseProxy;
import parcels.ParcelUtils;

public class MapDelegateState {
    public IInterface delegate;
    public Object uiSettings;
    public HashMap registry;
    public HashMap auxiliaryRegistry;

    public CameraPosition getCameraPosition() {
        BaseProxy map = (BaseProxy) delegate;
        try {
            Parcel reply = map.callForReply(map.newRequest(), 1);
            CameraPosition position = reply.readInt() == 0 ? null : CameraPosition.CREATOR.createFromParcel(reply);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new t1_2(e);
        }
    }

    public void moveCamera(LatLng target, float zoom) {
        BaseProxy map = (BaseProxy) delegate;
        try {
            Parcel data = map.newRequest();
            ParcelUtils.writeParcelable(data, target);
            data.writeFloat(zoom);
            map.call(data, 5);
        } catch (RemoteException e) {
            throw new t1_2(e);
        }
    }
}
