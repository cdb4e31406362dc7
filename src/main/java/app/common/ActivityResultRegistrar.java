/*
 * Asks Google Play services' Identity sign-in client for a phone-number hint and hands the number
 * the user picks to a callback. The constructor builds one hint request, and each fetchLocation
 * call registers a result launcher on the fragment, requests the hint PendingIntent, and launches
 * it once that request succeeds. The activity result is decoded into the number inside the
 * launcher callback. A failure at either step is logged and the callback is not invoked.
 */
package app.common;

import android.app.PendingIntent;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.callbacks.DispatchLambda2;
import app.logging.AppLogger;

import util.Intrinsics;

public final class ActivityResultRegistrar {
    public final Context context;
    public final GetPhoneNumberHintIntentRequest clientHolder;

    public ActivityResultRegistrar(Context context) {

        this.context = context;
        // The request is built once with default settings and reused by every fetch.
        this.clientHolder = GetPhoneNumberHintIntentRequest.builder().build();
    }

    /**
     * Registers a result launcher on the fragment and then starts the phone-number hint request.
     * It must be called before the fragment's view is created (Fragment refuses it after that).
     * The chosen number goes to dispatchLambda2.
     */
    public final void fetchLocation(Fragment fragment, DispatchLambda2 dispatchLambda2) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Context context = this.context;
        // A new launcher is registered on every call, before the null check on context below, so
        // it is registered even when that check throws.
        ActivityResultLauncher<IntentSenderRequest> launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            try {
                dispatchLambda2.invoke(Identity.getSignInClient(context).getPhoneNumberFromIntent(result.getData()));
            } catch (ApiException e) {
                AppLogger.Companion.error(e);
            }
        });
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        Task<PendingIntent> task = Identity.getSignInClient(context).getPhoneNumberHintIntent(this.clientHolder);
        // The launcher starts only in the success listener; on failure nothing is launched.
        task.addOnSuccessListener(intent -> launcher.launch(new IntentSenderRequest.Builder(intent).build())).addOnFailureListener(e -> AppLogger.Companion.error(e));
    }
}
