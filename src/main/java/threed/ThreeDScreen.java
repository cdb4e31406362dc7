package threed;

import payment.PaymentStep;

/** The payment host's side of the 3-D Secure screen. */
public interface ThreeDScreen extends PaymentStep {
}
