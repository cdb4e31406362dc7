/*
 * Holds the views of the pass-code layout for its fragment; screens.LayoutBinding extends it
 * without adding members, so both names reach the same fields.
 */
package otp;

import android.view.View;

/** View binding of fragment_pass_code (also named screens.LayoutBinding). */
public class ResendCodeBinding {
    public final View root;
    public final View rootLayout;
    public final View messageText;
    public final View otpView;
    public final View resendButton;
    public final View timerLayout;
    public final View timerView;

    public ResendCodeBinding(View root, View rootLayout, View messageText, View otpView, View resendButton, View timerLayout, View timerView, int kind) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.otpView = otpView;
        this.resendButton = resendButton;
        this.timerLayout = timerLayout;
        this.timerView = timerView;
    }

    /**
     * getRoot returns the first constructor argument, the same view as the public root field.
     */
    public final View getRoot() {
        return root;
    }
}
