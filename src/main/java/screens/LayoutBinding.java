package screens;

import android.view.View;

/** The pass-code view binding as PassCodeFragment names it (see otp.ResendCodeBinding). */
public final class LayoutBinding extends otp.ResendCodeBinding {
    public LayoutBinding(View root, View rootLayout, View messageText, View otpView, View resendButton, View timerLayout, View timerView, int kind) {
        super(root, rootLayout, messageText, otpView, resendButton, timerLayout, timerView, kind);
    }
}
