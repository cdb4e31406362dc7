package addcard;

/** Marks the fragment component as able to inject its fragment. */
public interface PaymentAddCardInjector {
}
