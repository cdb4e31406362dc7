package payment;

/** Marks the fragment component as able to inject its fragment. */
public interface PaymentThreeDFragmentInjector {
}
