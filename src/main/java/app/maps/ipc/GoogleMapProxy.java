/*
 * Binder proxy for the map delegate; GoogleMapStub wraps the binder it receives in it.
 */
package app.maps.ipc;

import android.os.IBinder;

import ipcbase.BaseProxy;

public final class GoogleMapProxy extends BaseProxy {
    public GoogleMapProxy(IBinder binder, String desc, int code) {
        super(binder, desc, code);
    }
}
