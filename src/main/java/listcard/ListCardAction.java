package listcard;

/** The payment host's side of the card-list screen. */
public interface ListCardAction extends PaymentListCardCallback {
}
