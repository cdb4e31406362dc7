package app.payment.addcard;

import util.Checks;

// Stateless event with a single shared instance.
public final class RetryClicked extends Checks {

    /**
     * The handler tests it with instanceof and then starts RetryTask.
     */
    public static final RetryClicked instance = new RetryClicked();
}
