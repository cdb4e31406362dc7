package app.restaurant.details;

/** The restaurant details app bar: fully expanded, fully collapsed, or in between (IDLE). */
public enum PaymentStep {
    IDLE,
    EXPANDED,
    COLLAPSED
}
