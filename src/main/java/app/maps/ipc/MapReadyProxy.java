/*
 * Binder proxy whose constructor hands binder, descriptor and code to BaseProxy.
 */
package app.maps.ipc;

import android.os.IBinder;

import ipcbase.BaseProxy;

public final class MapReadyProxy extends BaseProxy {
    public MapReadyProxy(IBinder binder, String desc, int code) {
        super(binder, desc, code);
    }
}
