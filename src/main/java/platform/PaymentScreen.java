package platform;

/**
 * An action the cart screen sends to CartViewModel.handleEvent (refresh, confirm, go to the
 * restaurant).
 */
public abstract class PaymentScreen {
}
