package app.payment;

/** Marks the activity component as able to inject PaymentActivity. */
public interface PaymentActivityInjector {
}
