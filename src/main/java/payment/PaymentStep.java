package payment;

/** What the 3-D Secure screen looks up on its host activity (then used as PaymentActivity). */
public interface PaymentStep {
}
