package otp;

/** What the payment OTP screen looks up on its host activity. */
public interface PaymentOtpCallback {
}
