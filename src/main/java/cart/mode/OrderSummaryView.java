package cart.mode;

/** Marks the order summary screen, to which the payment screen's result is handed (ActivityResultHandler). */
public interface OrderSummaryView {
}
