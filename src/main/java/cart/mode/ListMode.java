package cart.mode;

/** What PaymentActivity opens with; sent as its ordinal under "paymentActMode". */
public enum ListMode {
    LIST,
    ADD_CARD,
    OTP,
    THREE_D
}
