/*
 * Runs the location flow for a ComponentActivity and reports each outcome as a LocationEventResult
 * through callback. checkSettings stores the options and asks the fused location provider to
 * verify settings. On success, handlePermissionState inspects the permission and then fetches a
 * fix, opens the app settings screen, requests the permission, or posts a denial. The three
 * launchers send their results back to LocationCallback, which resumes the flow at the matching
 * step, so the options set by checkSettings govern each later decision.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;
import android.os.WorkSource;

import androidx.activity.result.ActivityResultLauncher;

import app.core.MiscHelpers;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import fusedlocation.FusedLocation;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class LocationHelper {
    public static final LocationRequest LOCATION_REQUEST;
    public final ComponentActivity activity;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Replaced on each checkSettings call; until then it holds the defaults, where only
     * detectLocation is on.
     */
    public LocationOptions options;
    public final ActivityResultLauncher resolutionLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher permissionLauncher;

    static {
        // Built once and shared by every checkSettings call: high accuracy (100), every 30 s.
        LOCATION_REQUEST = new LocationRequest.Builder(100, 30000L).build();
    }

    public LocationHelper(ComponentActivity activity, kotlin.jvm.functions.Function1 callback) {
        wb.v_2.q(activity, "activity");
        this.activity = activity;
        this.callback = callback;
        this.options = new LocationOptions();
        // AndroidX requires launchers to be registered before the activity reaches STARTED, so the
        // helper must be built during activity creation.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The kind given to each LocationCallback picks its onActivityResult branch: 0 for the
        // settings screen, 1 for the permission, 2 for the resolution dialog.
        this.settingsLauncher = activity.registerForActivityResult(contract, new LocationCallback(this, 0));
        ActivityResultContracts.RequestPermission permContract = new ActivityResultContracts.RequestPermission();
        this.permissionLauncher = activity.registerForActivityResult(permContract, new LocationCallback(this, 1));
        ActivityResultContracts.StartIntentSenderForResult resolutionContract = new ActivityResultContracts.StartIntentSenderForResult();
        this.resolutionLauncher = activity.registerForActivityResult(resolutionContract, new LocationCallback(this, 2));
    }

    public final void getCurrentLocation() {
        // With detection off, the flow stops here and reports PERMISSION_GRANTED with no Location.
        if (!this.options.detectLocation) {
            this.postResult(new LocationEventResult(LocationStatus.PERMISSION_GRANTED, null));
            return;
        }
        CancellationTokenSource cts = new CancellationTokenSource();
        CancellationToken cancellationToken = cts.getToken();
        // A single high-accuracy fix, at most 60 s old; the returned task is bound to the token.
        CurrentLocationRequest request = new CurrentLocationRequest.Builder().setMaxUpdateAgeMillis(60000L).setPriority(100).build();
        Task task = FusedLocation.getCurrentLocation(request, cancellationToken);
        // The kind 1 callback falls to the default onComplete branch, which posts
        // LOCATION_DETECTED or LOCATION_COULD_NOT_DETECTED.
        task.addOnCompleteListener(new LocationCallback(this, 1));
    }

    public final void checkSettings(LocationOptions options) {
        wb.v_2.q(options, "options");
        this.options = options;
        ArrayList requests = new ArrayList<>();
        if (LOCATION_REQUEST != null) {
            requests.add(LOCATION_REQUEST);
        }
        // The outcome of this check is handled by onComplete of the kind 0 callback.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();
        Task task = FusedLocation.checkLocationSettings(request);
        wb.v_2.p(task, "checkLocationSettings(...)");
        task.addOnCompleteListener(new LocationCallback(this, 0));
    }

    /**
     * Called after settings pass and whenever a launched screen returns; it reads the permission
     * state afresh each time, so a change made in system settings is seen.
     */
    public final void handlePermissionState() {
        ComponentActivity activity = this.activity;
        LocationStatus state = MiscHelpers.locationPermissionState(activity);
        if (state == LocationStatus.PERMISSION_GRANTED) {
            this.getCurrentLocation();
        } else if (state == LocationStatus.PERMISSION_DENIED_PERMANENTLY) {
            if (this.options.openPermissionSettings) {
                // Opens this app's details screen in system settings; on return, LocationCallback
                // kind 0 re-runs this check if the result is OK or the permission is now granted.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                this.settingsLauncher.launch(intent);
            } else {
                this.postResult(new LocationEventResult(LocationStatus.PERMISSION_DENIED_PERMANENTLY, null));
            }
        } else if (this.options.requestPermission) {
            this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        } else {
            this.postResult(new LocationEventResult(LocationStatus.PERMISSION_DENIED, null));
        }
    }

    /**
     * Every outcome, success or failure, leaves the helper through this one method.
     */
    public final void postResult(LocationEventResult result) {
        callback.invoke(result);
    }
}
