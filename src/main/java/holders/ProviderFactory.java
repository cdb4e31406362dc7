package holders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.calteza.donersepeti.R;
import com.calteza.ui.onboarding.OnBoardingActivity;
import com.calteza.ui.onboarding.passcode.PassCodeFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import da.c_2;

import onboarding.CodeChanged;
import onboarding.VerifyClicked;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One callback class for several owners, switched on kind. Kind 23: OnBoardingActivity's result of
 * the SMS consent sheet; on RESULT_OK the six-digit code of the message goes into the current
 * passcode screen's code field, which then verifies it. Kind 24: PassCodeFragment's OTP view is
 * complete; the code goes to the view model, which verifies it. Kind 1: the rating dialog's
 * fragment result (MiscHelpers.showRatingDialog), handed to the RatingResultHandler owner.
 */
public final class ProviderFactory implements ActivityResultCallback<ActivityResult>, c_2.OnOtpCompletionListener,
        FragmentResultListener {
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

    @Override
    public final void onOtpCompleted(String otp) {
        switch (this.kind) {
            case 24: {
                PassCodeFragment fragment = (PassCodeFragment) this.owner;
                fragment.getViewModel().handleIntent(new CodeChanged(otp));
                fragment.getViewModel().handleIntent(VerifyClicked.INSTANCE);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (this.kind) {
            case 1:
                ((kotlin.jvm.functions.Function2) this.owner).invoke(requestKey, result);
                return;
            default:
                return;
        }
    }
}
