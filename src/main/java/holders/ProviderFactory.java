package holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.calteza.donersepeti.R;
import com.calteza.ui.onboarding.OnBoardingActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One callback class for several owners, switched on kind. Kind 23: OnBoardingActivity's result of
 * the SMS consent sheet; on RESULT_OK the six-digit code of the message goes into the current
 * passcode screen's code field, which then verifies it.
 */
public final class ProviderFactory implements ActivityResultCallback<ActivityResult> {
    private static final Pattern OTP_CODE = Pattern.compile("\\d{6}");

    public final Object owner;
    public final int kind;

    public ProviderFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 23: {
                OnBoardingActivity activity = (OnBoardingActivity) this.owner;
                Intent data = result.getData();
                if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                    return;
                }
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                Matcher code = OTP_CODE.matcher(message == null ? "" : message);
                Fragment fragment = activity.getCurrentFragment();
                View view = fragment == null ? null : fragment.getView();
                TextView otpView = view == null ? null : view.findViewById(R.id.passcode_otpview);
                if (code.find() && otpView != null) {
                    otpView.setText(code.group());
                }
                return;
            }
            default:
                return;
        }
    }
}
