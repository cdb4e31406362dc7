/*
 * Stateless singleton route, which PaymentStateCoroutine matches by type when the destination is
 * ORDER_SUMMARY.
 */
package cart.mode;

import logging.core.ViewState;

public final class SummaryRoute extends ViewState {
    public static final SummaryRoute INSTANCE = new SummaryRoute();
}
