package host;

import otp.PaymentOtpCallback;

/** The payment host activity, as its screens look it up. */
public interface PaymentScreen extends PaymentOtpCallback {
}
