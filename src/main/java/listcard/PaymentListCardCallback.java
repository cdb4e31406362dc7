package listcard;

/** What the card-list screen looks up on its host activity. */
public interface PaymentListCardCallback {
}
