package cart.mode;

/** The screen that started PaymentActivity; sent as its ordinal under "destinationScreen". */
public enum SourceScreen {
    ORDER_SUMMARY,
    PROFILE
}
