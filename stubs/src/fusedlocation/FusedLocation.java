// Stand-in for Play services' fused location provider and settings client (LocationServices'
// clients need Google Play services on a device; there is none under Robolectric): the settings
// check passes and the current fix is the position the start driver set in
// hostdevice.DeviceLocation (none until set).
package fusedlocation;

import android.location.Location;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import hostdevice.DeviceLocation;

public final class FusedLocation {
    private FusedLocation() {
    }

    /** SettingsClient.checkLocationSettings: the stand-in device always has location services on. */
    public static Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.forResult(null);
    }

    /** FusedLocationProviderClient.getCurrentLocation: the driver's position, or null with no fix. */
    public static Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        TaskCompletionSource<Location> source = token != null ? new TaskCompletionSource<>(token) : new TaskCompletionSource<>();
        Location location = null;
        if (DeviceLocation.getKnown()) {
            location = new Location("fused");
            location.setLatitude(DeviceLocation.getLatitude());
            location.setLongitude(DeviceLocation.getLongitude());
            location.setTime(System.currentTimeMillis());
        }
        source.trySetResult(location);
        return source.getTask();
    }
}
