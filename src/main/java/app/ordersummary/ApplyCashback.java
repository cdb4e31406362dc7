/*
 * Singleton action with no state of its own; click index 8 passes it to refreshCart.
 */
package app.ordersummary;

import app.auth.AuthRepository;

public final class ApplyCashback extends AuthRepository {
    public static final ApplyCashback INSTANCE = new ApplyCashback();
}
