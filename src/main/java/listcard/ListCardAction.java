package listcard;

/** The payment host's side of the card-list screen: the app bar drawn flat or raised. */
public interface ListCardAction extends PaymentListCardCallback {
    void setAppBarFlat(boolean flat);
}
