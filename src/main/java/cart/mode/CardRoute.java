/*
 * Stateless singleton route, which PaymentStateCoroutine matches by type.
 */
package cart.mode;

import logging.core.ViewState;

public final class CardRoute extends ViewState {
    public static final CardRoute INSTANCE = new CardRoute();
}
