package app.common;

import android.content.Intent;
import android.net.Uri;
import android.os.WorkSource;

import androidx.activity.result.ActivityResultLauncher;

import app.core.MiscHelpers;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

/**
 * Runs the flow of settings check, then permission, then a single fix. Each outcome reaches
 * callback through postResult.
 */
public final class LocationHelper {
    public static final LocationRequest LOCATION_REQUEST;
    public final e.o_2 activity;
    public final fe.l_2 callback;
    public LocationOptions options;
    public final ActivityResultLauncher resolutionLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher permissionLauncher;

    static {
        b5.h_2.F(100);
        // Built once and shared by every checkSettings call.
        LOCATION_REQUEST = new LocationRequest(100, 30000L, 30000L, Math.max(0L, 30000L), Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0F, true, 30000L, 0, 0, null, false, new WorkSource(null), null);
    }

    /**
     * Kinds 0, 1 and 2 passed here select the settings, permission and resolution branches in
     * LocationCallback.onActivityResult.
     */
    public LocationHelper(e.o_2 activity, fe.l_2 callback) {
        wb.v_2.q(activity, "activity");
        this.activity = activity;
        this.callback = callback;
        this.options = new LocationOptions();
        c.d_2 contract = new c.d_2();
        this.settingsLauncher = activity.w(new LocationCallback(this, 0), contract);
        c.c_2 permContract = new c.c_2(0);
        this.permissionLauncher = activity.w(new LocationCallback(this, 1), permContract);
        c.e_2 resolutionContract = new c.e_2();
        this.resolutionLauncher = activity.w(new LocationCallback(this, 2), resolutionContract);
    }

    public final void getCurrentLocation() {
        // With detectLocation off, this reports PERMISSION_GRANTED with no location instead of
        // fetching.
        if (!this.options.detectLocation) {
            this.postResult(new LocationEventResult(LocationStatus.PERMISSION_GRANTED, null));
            return;
        }
        e.o_2 activity = this.activity;
        int ignored = n5.c_2.a;
        com.google.android.gms.common.api.f_2 client = new j5.a_2(activity, activity, j5.a_2.k, com.google.android.gms.common.api.b_2.o, com.google.android.gms.common.api.e_2.c);
        CancellationTokenSource cts = new CancellationTokenSource();
        CancellationToken cancellationToken = cts.getToken();
        b5.h_2.F(100);
        n5.a_2 request = new n5.a_2(60000L, 0, 100, Long.MAX_VALUE, false, 0, null, new WorkSource(null), null);
        // Fails fast if the token is already cancelled. A fresh source's token starts uncancelled.
        if (cancellationToken != null) {
            e.b_2.p("cancellationToken may not be already canceled", !cancellationToken.isCancellationRequested());
        }
        com.google.android.gms.common.api.internal.p_2 call = new com.google.android.gms.common.api.internal.p_2();
        call.d = new x2.c_2(9, request, cancellationToken);
        call.b = 2415;
        Task task = client.b(0, call.a());
        // The result is routed through a TaskCompletionSource bound to the token, so a
        // cancellation also completes the returned task.
        if (cancellationToken != null) {
            TaskCompletionSource tcs = new TaskCompletionSource<>(cancellationToken);
            task.continueWith(new j5.c_2(tcs, 2));
            task = tcs.getTask();
        }
        // Kind 1 takes the default onComplete branch, which posts the fix or
        // LOCATION_COULD_NOT_DETECTED.
        task.addOnCompleteListener(new LocationCallback(this, 1));
    }

    public final void checkSettings(LocationOptions options) {
        wb.v_2.q(options, "options");
        // Stored before the check because the launcher callbacks and later steps read
        // this.options.
        this.options = options;
        ArrayList requests = new ArrayList<>();
        if (LOCATION_REQUEST != null) {
            requests.add(LOCATION_REQUEST);
        }
        e.o_2 activity = this.activity;
        int ignored = n5.c_2.a;
        com.google.android.gms.common.api.f_2 client = new j5.a_2(activity, activity, j5.a_2.k, com.google.android.gms.common.api.b_2.o, com.google.android.gms.common.api.e_2.c);
        n5.d_2 request = new n5.d_2(requests, true, false);
        com.google.android.gms.common.api.internal.p_2 call = new com.google.android.gms.common.api.internal.p_2();
        call.d = new j5.c_2((Object) request, 0);
        call.b = 2426;
        Task task = client.b(0, call.a());
        wb.v_2.p(task, "checkLocationSettings(...)");
        // Kind 0 handles the settings outcome. Only success continues to handlePermissionState.
        task.addOnCompleteListener(new LocationCallback(this, 0));
    }

    public final void handlePermissionState() {
        e.o_2 activity = this.activity;
        // Granted fetches a location. Permanently denied opens settings or reports. Anything else
        // prompts or reports PERMISSION_DENIED.
        LocationStatus state = MiscHelpers.locationPermissionState(activity);
        if (state == LocationStatus.PERMISSION_GRANTED) {
            this.getCurrentLocation();
        } else if (state == LocationStatus.PERMISSION_DENIED_PERMANENTLY) {
            if (this.options.openPermissionSettings) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                this.settingsLauncher.launch(intent);
            } else {
                this.postResult(new LocationEventResult(LocationStatus.PERMISSION_DENIED_PERMANENTLY, null));
            }
        } else if (this.options.requestPermission) {
            // Only fine location is requested.
            this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        } else {
            this.postResult(new LocationEventResult(LocationStatus.PERMISSION_DENIED, null));
        }
    }

    public final void postResult(LocationEventResult result) {
        callback.invoke(result);
    }
}
