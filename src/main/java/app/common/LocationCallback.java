/*
 * Serves as both the Task completion listener and the activity-result callback for LocationHelper,
 * with kind choosing the branch. For onActivityResult, 0 handles the return from the app settings
 * screen, 1 the runtime permission answer, and any other value the services resolution dialog. For
 * onComplete, 0 handles the location settings check and any other value the current-location
 * fetch. Each branch either moves the helper to its next step (handlePermissionState or
 * getCurrentLocation) or ends the flow by posting a LocationEventResult.
 */
package app.common;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.MiscHelpers;

public final class LocationCallback implements OnCompleteListener, ActivityResultCallback {
    public final int kind;
    public final LocationHelper owner;

    public LocationCallback(LocationHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Casts obj to what the matching launcher produces: ActivityResult for kinds 0 and 2,
        // Boolean for kind 1.
        switch (this.kind) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                LocationHelper owner = this.owner;
                wb.v_2.q(owner, "this$0");
                wb.v_2.q(result, "result");
                // -1 equals Activity.RESULT_OK. The app settings screen returns RESULT_CANCELED
                // whatever the user did there, so a permission granted there also goes on.
                if (result.getResultCode() == -1 || MiscHelpers.locationPermissionState(owner.activity) == LocationStatus.PERMISSION_GRANTED) {
                    owner.handlePermissionState();
                } else {
                    owner.postResult(new LocationEventResult(LocationStatus.PERMISSION_DENIED, null));
                }
                break;
            }
            case 1: {
                // The permission contract yields a Boolean; null is treated like a refusal, and a
                // grant goes straight to fetching without re-checking the permission state.
                Boolean result = (Boolean) obj;
                LocationHelper owner = this.owner;
                wb.v_2.q(owner, "this$0");
                if (result != null && result) {
                    owner.getCurrentLocation();
                } else {
                    owner.postResult(new LocationEventResult(LocationStatus.PERMISSION_DENIED, null));
                }
                break;
            }
            default: {
                // Result of the resolution dialog launched from onComplete kind 0: if the user
                // accepted, the flow resumes at the permission check; otherwise services count as
                // disabled.
                ActivityResult result = (ActivityResult) obj;
                LocationHelper owner = this.owner;
                wb.v_2.q(owner, "this$0");
                wb.v_2.q(result, "result");
                if (result.getResultCode() == -1) {
                    owner.handlePermissionState();
                } else {
                    owner.postResult(new LocationEventResult(LocationStatus.SERVICES_DISABLED, null));
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 0 is attached by checkSettings; any other kind is attached by getCurrentLocation,
        // which passes 1.
        switch (this.kind) {
            case 0: {
                LocationHelper owner = this.owner;
                wb.v_2.q(owner, "this$0");
                wb.v_2.q(task, "listener");
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    ((Task<?>) task).getResult(ApiException.class);  // Exception check trigger
                    // Reached only when getResult did not throw, meaning the settings satisfy the
                    // request, so the permission is checked next.
                    owner.handlePermissionState();
                } catch (ApiException exception) {
                    // Status 6 means the settings can be fixed by a system dialog. It is shown
                    // only when options.enableServices is set, and its result comes back through
                    // onActivityResult of the kind 2 callback.
                    if (exception.getStatusCode() == 6) {
                        if (owner.options.enableServices) {
                            try {
                                // Any failure while building or launching the resolution intent
                                // ends the flow as SERVICES_DISABLED rather than escaping the
                                // listener.
                                PendingIntent pendingIntent = new ResolvableApiException(exception.getStatus()).getStatus().getResolution();
                                wb.v_2.p(pendingIntent, "getResolution(...)");
                                IntentSender intentSender = pendingIntent.getIntentSender();
                                wb.v_2.p(intentSender, "pendingIntent.intentSender");
                                IntentSenderRequest senderRequest = new IntentSenderRequest.Builder(intentSender).build();
                                owner.resolutionLauncher.launch(senderRequest);
                            } catch (Exception e) {
                                owner.postResult(new LocationEventResult(LocationStatus.SERVICES_DISABLED, null));
                            }
                        } else {
                            owner.postResult(new LocationEventResult(LocationStatus.SERVICES_DISABLED, null));
                        }
                    } else if (exception.getStatusCode() == 8502) {
                        owner.postResult(new LocationEventResult(LocationStatus.SERVICES_DISABLED, null));
                    } else {
                        owner.postResult(new LocationEventResult(LocationStatus.LOCATION_COULD_NOT_DETECTED, null));
                    }
                }
                break;
            }
            default: {
                LocationHelper owner = this.owner;
                wb.v_2.q(owner, "this$0");
                wb.v_2.q(task, "task");
                // A failed task and a successful task with a null result both end as
                // LOCATION_COULD_NOT_DETECTED.
                if (task.isSuccessful() && task.getResult() != null) {
                    Location result = (Location) task.getResult();
                    String brand = Build.BRAND;
                    wb.v_2.p(brand, "BRAND");
                    // The device counts as an emulator if brand and device both match generic, or
                    // the fingerprint matches generic or unknown, or any of the hardware, model,
                    // manufacturer or product checks against the listed names matches; one hit is
                    // enough.
                    boolean isEmulator = (ne.i_2.S0(brand, "generic", false) && ne.i_2.S0(Build.DEVICE, "generic", false))
                            || ne.i_2.S0(Build.FINGERPRINT, "generic", false)
                            || ne.i_2.S0(Build.FINGERPRINT, "unknown", false)
                            || ne.i_2.v0(Build.HARDWARE, "goldfish")
                            || ne.i_2.v0(Build.HARDWARE, "ranchu")
                            || ne.i_2.v0(Build.MODEL, "google_sdk")
                            || ne.i_2.v0(Build.MODEL, "Emulator")
                            || ne.i_2.v0(Build.MODEL, "Android SDK built for x86")
                            || ne.i_2.v0(Build.MANUFACTURER, "Genymotion")
                            || ne.i_2.v0(Build.PRODUCT, "sdk_google")
                            || ne.i_2.v0(Build.PRODUCT, "google_sdk")
                            || ne.i_2.v0(Build.PRODUCT, "sdk")
                            || ne.i_2.v0(Build.PRODUCT, "sdk_x86")
                            || ne.i_2.v0(Build.PRODUCT, "vbox86p")
                            || ne.i_2.v0(Build.PRODUCT, "emulator")
                            || ne.i_2.v0(Build.PRODUCT, "simulator");
                    // Emulators report a fixed location
                    if (isEmulator) {
                        if (result != null) {
                            // The Location object itself is modified, so the event carries the
                            // replaced coordinates while keeping the rest of the fix.
                            result.setLatitude(41.015539);
                        }
                        if (result != null) {
                            result.setLongitude(29.0822384);
                        }
                    }
                    // Only this path posts a non-null Location.
                    owner.postResult(new LocationEventResult(LocationStatus.LOCATION_DETECTED, result));
                } else {
                    owner.postResult(new LocationEventResult(LocationStatus.LOCATION_COULD_NOT_DETECTED, null));
                }
            }
        }
    }
}
