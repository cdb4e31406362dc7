/*
 * Suspend lambda that reacts to a payment route by passing either a Dismiss2 carrying the view
 * model's current mode or IdleState to events.q on the view model. invoke builds a fresh instance
 * through create and runs invokeSuspend directly with Unit. The body never suspends, so all of the
 * work finishes inside invoke, and invoke returns Unit.
 */
package cart.mode;

import app.action.Dismiss2;
import app.action.IdleState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import com.calteza.ui.payment.PaymentActivityViewModel;

import functions.ActionFunction2;

import kotlin.ResultKt;

import logging.core.ViewState;

import re.g_2;

import util.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PaymentStateCoroutine extends SuspendLambda implements ActionFunction2<Object, Object, Object> {

    public final ViewState route;

    public final PaymentActivityViewModel viewModel;

    public PaymentStateCoroutine(ViewState viewState, PaymentActivityViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.route = viewState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation proto) {
        return new PaymentStateCoroutine(route, viewModel, proto);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((PaymentStateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown before any route is handled.
        ResultKt.throwOnFailure(result);
        // For card and OTP routes, the lambda dismisses when the mode is ADD_CARD, OTP or THREE_D,
        // or when the mode is LIST and the destination is ORDER_SUMMARY; any other case posts
        // IdleState, for example LIST with another destination.
        if (route instanceof CardRoute || Intrinsics.areEqual(route, OtpRoute.INSTANCE)) {
            ListMode paymentMode = viewModel.mode;
            g_2 events = viewModel.events;
            if (paymentMode != ListMode.ADD_CARD
                    && paymentMode != ListMode.OTP
                    && paymentMode != ListMode.THREE_D) {
                if (viewModel.destinationScreen != SourceScreen.ORDER_SUMMARY || paymentMode != ListMode.LIST) {
                    events.q(IdleState.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
            events.q(new Dismiss2(paymentMode));
        } else if (route instanceof SummaryRoute && viewModel.destinationScreen == SourceScreen.ORDER_SUMMARY) {
            Dismiss2 dismiss = new Dismiss2(viewModel.mode);
            viewModel.events.q(dismiss);
        }
        return Unit.INSTANCE;
    }
}
