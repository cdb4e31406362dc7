package cart.mode;

import app.action.Dismiss2;
import app.action.IdleState;
import app.coroutines.CoroutineScope;
import app.core.util.Unit;

import com.calteza.ui.payment.PaymentActivityViewModel;

import function.ActionFunction2;

import runtime.CoroutineKt;

import logging.core.ViewState;

import channel.EventChannel;

import util.Intrinsics;

import xd.Continuation2;

import suspension.CoroutineSingletons;

import coroutine.SuspendLambda;

/**
 * Sends one event for the given route: a dismiss carrying the current payment step, or idle.
 */
public final class PaymentStateCoroutine extends SuspendLambda implements ActionFunction2 {

    public final ViewState route;

    public final PaymentActivityViewModel viewModel;

    public PaymentStateCoroutine(ViewState viewState, PaymentActivityViewModel viewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.route = viewState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 proto) {
        return new PaymentStateCoroutine(route, viewModel, proto);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((PaymentStateCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows when the coroutine was resumed with a failure.
        CoroutineKt.throwOnFailure(result);
        if (route instanceof CardRoute || Intrinsics.areEqual(route, OtpRoute.INSTANCE)) {
            PaymentStep paymentMode = viewModel.paymentMode;
            EventChannel events = viewModel.events;
            // Card and OTP routes dismiss during ADD_CARD, OTP or THREE_D, or on LIST when headed
            // to ORDER_SUMMARY; any other case sends idle.
            if (paymentMode != PaymentStep.ADD_CARD
                    && paymentMode != PaymentStep.OTP
                    && paymentMode != PaymentStep.THREE_D) {
                if (viewModel.destinationScreen != PaymentScreen.ORDER_SUMMARY || paymentMode != PaymentStep.LIST) {
                    events.send(IdleState.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
            events.send(new Dismiss2(paymentMode));
        } else if (route instanceof SummaryRoute && viewModel.destinationScreen == PaymentScreen.ORDER_SUMMARY) {
            Dismiss2 dismiss = new Dismiss2(viewModel.paymentMode);
            viewModel.events.send(dismiss);
        }
        return Unit.INSTANCE;
    }
}
