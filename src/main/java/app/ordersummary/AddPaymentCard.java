/*
 * Singleton action with no state of its own; click index 16 passes its INSTANCE to refreshCart.
 */
package app.ordersummary;

import app.auth.AuthRepository;

public final class AddPaymentCard extends AuthRepository {
    public static final AddPaymentCard INSTANCE = new AddPaymentCard();
}
