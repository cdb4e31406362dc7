/*
 * Routes each broadcast by kind, and only kind 5 acts: it checks the action, the extras and the
 * retriever status before handing the consent intent to the activity. Every other kind returns
 * without doing anything.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calteza.ui.onboarding.OnBoardingActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * One receiver class for several owners, switched on kind. Kind 5: OnBoardingActivity's SMS
 * receiver; once the SMS User Consent API has found a message, its consent sheet is launched
 * through the activity's permissionLauncher.
 */
public final class ConnectivityBroadcastReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ConnectivityBroadcastReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 5: {
                // For kind 5 the owner must be an OnBoardingActivity, or this cast throws.
                OnBoardingActivity activity = (OnBoardingActivity) this.owner;
                Bundle extras = intent.getExtras();
                if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
                    return;
                }
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                // A status other than success, such as a timeout, ends here without launching
                // anything.
                if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
                    return;
                }
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                // Only a consent intent that is present is launched; a success broadcast without
                // one is ignored.
                if (consentIntent != null) {
                    activity.permissionLauncher.launch(consentIntent);
                }
                return;
            }
            default:
                return;
        }
    }
}
