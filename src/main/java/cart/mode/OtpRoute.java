/*
 * Stateless singleton route, which PaymentStateCoroutine matches by equality with INSTANCE.
 */
package cart.mode;

import logging.core.ViewState;

public final class OtpRoute extends ViewState {

    public static final OtpRoute INSTANCE = new OtpRoute();
}
