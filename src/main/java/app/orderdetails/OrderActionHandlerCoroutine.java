/*
 * Coroutine body that carries out one order-details action against the view model. ReorderAction
 * starts SubmitOrderCoroutine in the view model's scope. RestaurantAction posts a navigation event
 * with the restaurant id, and RateAction posts a rating event for the current order. Any other
 * ViewState does nothing.
 */
package app.orderdetails;

import app.action.NavigateEvent;
import app.action.RatingEvent;

import kotlinx.coroutines.CoroutineScope;

import app.core.util.Unit;

import com.calteza.model.order.Order;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.order.details.OrderDetailsViewModel;
import com.calteza.ui.order.rating.RatingInfo;

import functions.ActionFunction2;

import coroutine.CoroutineKt;

import logging.core.ViewState;

import auth.AuthRepository;

import xd.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

public final class OrderActionHandlerCoroutine extends SuspendLambda implements ActionFunction2 {
    public final ViewState action;
    public final OrderDetailsViewModel viewModel;

    public OrderActionHandlerCoroutine(ViewState viewState, OrderDetailsViewModel orderDetailsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.action = viewState;
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The scope argument is not stored; only the action and view model carry over.
        return new OrderActionHandlerCoroutine(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OrderActionHandlerCoroutine orderActionHandlerCoroutine = (OrderActionHandlerCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        orderActionHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(obj);
        ViewState viewState = this.action;
        boolean z = viewState instanceof ReorderAction;
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        if (z) {
            orderDetailsViewModel.getClass();
            // The submit coroutine is launched separately, so this step returns without waiting
            // for it.
            CoroutineKt.launch(AuthRepository.getViewModelScope(orderDetailsViewModel), null, 0, new SubmitOrderCoroutine(orderDetailsViewModel, null), 3);
        } else if (viewState instanceof RestaurantAction) {
            // The current order is read at the time the action is handled, so a click before the
            // order loads is ignored.
            Order order = (Order) orderDetailsViewModel.orderState.getValue();
            if (order != null) {
                Restaurant restaurant = order.restaurant;
                if (restaurant != null) {
                    // Needs both an order and a restaurant; if either is null, no event is sent.
                    orderDetailsViewModel.events.n(new NavigateEvent(2, Integer.valueOf(restaurant.id)));
                }
            }
        } else if (viewState instanceof RateAction) {
            Order order2 = (Order) orderDetailsViewModel.orderState.getValue();
            if (order2 != null) {
                // Only an order is needed here. The rating event wraps the whole order in
                // RatingInfo.
                orderDetailsViewModel.events.n(new RatingEvent(new RatingInfo(order2)));
            }
        }
        return Unit.instance;
    }
}
