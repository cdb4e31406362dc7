/*
 * Singleton cart event that CartClickListener kind 0 passes to the view model.
 */
package app.cart;

import r7.b_2;

public final class ClearCartAction extends platform.PaymentScreen {
    public static final ClearCartAction instance = new ClearCartAction();
}
