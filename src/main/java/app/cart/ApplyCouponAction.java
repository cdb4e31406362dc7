/*
 * Singleton cart event that CartClickListener passes to the view model.
 */
package app.cart;

import r7.b_2;

public final class ApplyCouponAction extends platform.PaymentScreen {
    public static final ApplyCouponAction instance = new ApplyCouponAction();
}
