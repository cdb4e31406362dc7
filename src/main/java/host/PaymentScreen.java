package host;

import otp.PaymentOtpCallback;

/** The payment host activity: its screens set the toolbar title. */
public interface PaymentScreen extends PaymentOtpCallback {
    void setToolbarTitle(String title);
}
