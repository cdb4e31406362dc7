package otp;

/**
 * One-off effects of the payment OTP screen. INITIAL: a code was sent (the countdown starts and
 * resend waits for it). VERIFIED: the wallet accepted the code, so the host goes on with the payment.
 */
public enum PaymentOtpEvent {
    INITIAL,
    VERIFIED
}
