/*
 * Immutable set of four flags that steer LocationHelper: whether to offer the services dialog,
 * request the permission, open the app settings screen on permanent denial, and fetch a fix at
 * all. Equality and hashing cover all four flags.
 */
package app.common;

public final class LocationOptions {
    public final boolean enableServices;
    public final boolean requestPermission;
    public final boolean openPermissionSettings;
    public final boolean detectLocation;

    public LocationOptions(boolean enableServices, boolean requestPermission, boolean openPermissionSettings, boolean detectLocation) {
        this.enableServices = enableServices;
        this.requestPermission = requestPermission;
        this.openPermissionSettings = openPermissionSettings;
        this.detectLocation = detectLocation;
    }

    /**
     * The defaults turn on only location detection, so a missing permission or disabled services
     * end the flow with a status instead of prompting.
     */
    public LocationOptions() {
        this(false, false, false, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationOptions options)) {
            return false;
        }
        if (this.enableServices != options.enableServices) {
            return false;
        }
        if (this.requestPermission != options.requestPermission) {
            return false;
        }
        if (this.openPermissionSettings != options.openPermissionSettings) {
            return false;
        }
        return this.detectLocation == options.detectLocation;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the defaults
        // (false, false, false, true) hash to 38079802.
        int result = this.enableServices ? 1231 : 1237;
        result = 31 * result + (this.requestPermission ? 1231 : 1237);
        result = 31 * result + (this.openPermissionSettings ? 1231 : 1237);
        result = 31 * result + (this.detectLocation ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "Options(enableServices=" + this.enableServices + ", requestPermission=" + this.requestPermission + ", openPermissionSettings=" + this.openPermissionSettings + ", detectLocation=" + this.detectLocation + ")";
    }
}
