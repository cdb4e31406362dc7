/*
 * Shows a message on the add-card screen for each AddCardFailed value it receives. create stores
 * the value in result, and invoke builds that copy and runs its body at once. The body shows the
 * failure's own message or, when that is null, the screen's default failure string as an info
 * message.
 */
package app.payment.addcard;

import com.calteza.donersepeti.R;
import com.calteza.model.MessageType;
import com.calteza.ui.payment.addcard.PaymentAddCardFragment;

import app.extensions.FragmentMessagesKt;

import functions.ActionFunction2;

import tasks.CoroutineUtils;

import util.Checks;

import app.core.util.UnitValue;

import xd.Continuation2;

import suspension.SuspendState;

import coroutines.SuspendBlock;

public final class AddCardFailureHandler extends SuspendBlock implements ActionFunction2<Object, Object, Object> {

    /**
     * Set only by create and read by invokeSuspend.
     */
    public Object result;
    public final PaymentAddCardFragment fragment;

    public AddCardFailureHandler(PaymentAddCardFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        AddCardFailureHandler handler = new AddCardFailureHandler(fragment, completion);
        handler.result = value;
        return handler;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        AddCardFailureHandler handler = (AddCardFailureHandler)create((AddCardFailed) value, (Continuation2)completion);
        UnitValue unit = UnitValue.instance;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object value) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        // If result is null, the instanceof test fails and nothing is shown.
        AddCardFailed failed = (AddCardFailed)result;
        if (failed instanceof AddCardFailed) {
            String message = failed.message;
            String m = message;
            int initialMode = PaymentAddCardFragment.INITIAL_MODE;
            PaymentAddCardFragment paymentAddCardFragment = fragment;
            if (message == null) {
                // The fallback comes from a string resource, so the default text follows the app's
                // current resource configuration.
                m = paymentAddCardFragment.getString(R.string.payment_add_card_failed);
                Checks.checkNotNullExpressionValue(m, "getString(...)");
            } else {
                paymentAddCardFragment.getClass();
            }
            FragmentMessagesKt.showMessage(paymentAddCardFragment, m, MessageType.Info);
        }
        return UnitValue.instance;
    }
}
