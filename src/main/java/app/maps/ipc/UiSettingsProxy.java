/*
 * Binder proxy for UI settings, created by GoogleMapStub from the binder returned by call 25.
 */
package app.maps.ipc;

import android.os.IBinder;

import ipcbase.BaseProxy;

public final class UiSettingsProxy extends BaseProxy {
    public UiSettingsProxy(IBinder binder, String desc, int code) {
        super(binder, desc, code);
    }
}
