/*
 * Singleton action with no state of its own; click index 15 passes it to refreshCart.
 */
package app.ordersummary;

import app.auth.AuthRepository;

public final class OpenDiscountInfo extends AuthRepository {
    public static final OpenDiscountInfo INSTANCE = new OpenDiscountInfo();
}
