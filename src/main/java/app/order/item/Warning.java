package app.order.item;

/**
 * A line of the cart's warning list (CartWarningAdapter renders each subtype as text).
 */
public abstract class Warning {
}
