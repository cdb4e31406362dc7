package listcard;

/** Marks the fragment component as able to inject its fragment. */
public interface PaymentListCardGeneratedInjector {
}
