/*
 * Holds the OTP payment screen's views as plain View references that the constructor sets once.
 * Callers cast each view to its widget type, as the send-pin click handler does with pinText.
 */
package databinding;

import android.view.View;

/** View binding of fragment_payment_otp (DispatchLambda kind 16 names it common.FormBinding). */
public class FragmentPaymentOtpBinding {
    public final View root;
    public final View contentLayout;
    public final View rootLayout;
    public final View messageText;
    public final View otpMessageText;
    /**
     * The send handler casts this to the secure PIN edit text, so a view of another type fails
     * there at the cast.
     */
    public final View pinText;
    public final View pinTextLayout;
    public final View resendButton;
    public final View sendPinButton;
    public final View timerLayout;
    public final View timerView;

    public FragmentPaymentOtpBinding(View root, View contentLayout, View rootLayout, View messageText, View otpMessageText, View pinText, View pinTextLayout, View resendButton, View sendPinButton, View timerLayout, View timerView, int kind) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.otpMessageText = otpMessageText;
        this.pinText = pinText;
        this.pinTextLayout = pinTextLayout;
        this.resendButton = resendButton;
        this.sendPinButton = sendPinButton;
        this.timerLayout = timerLayout;
        this.timerView = timerView;
    }

    /**
     * Returns root, not rootLayout; the constructor receives the two separately.
     */
    public final View getRoot() {
        return root;
    }
}
