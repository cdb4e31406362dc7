/*
 * Singleton cart event, reached through its shared instance field.
 */
package app.cart;

import r7.b_2;

public final class RefreshCartAction extends platform.PaymentScreen {
    public static final RefreshCartAction instance = new RefreshCartAction();
}
