/*
 * Singleton action that requests rating the current order.
 */
package app.orderdetails;

import logging.core.ViewState;

public final class RateAction extends ViewState {
    public static final RateAction instance = new RateAction();
}
