/*
 * Singleton action with no state of its own; click index 14 sends it to refreshCart after showing
 * the progress bar.
 */
package app.ordersummary;

import app.auth.AuthRepository;

public final class ProceedToPayment extends AuthRepository {
    public static final ProceedToPayment INSTANCE = new ProceedToPayment();
}
