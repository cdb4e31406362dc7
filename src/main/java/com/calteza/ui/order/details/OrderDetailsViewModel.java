/*
 * Holds the state for a single order's details screen and starts its work from the constructor. It
 * reads "orderId" from the SavedStateHandle: if the id is missing, it queues an OrderLoadFailed
 * event on the inherited events; otherwise it launches LoadOrderCoroutine in the view model's own
 * scope. Later, each call to handleAction launches an OrderActionHandlerCoroutine that receives
 * the action and this view model.
 */
package com.calteza.ui.order.details;

import androidx.lifecycle.SavedStateHandle;

import app.action.OrderLoadFailed;

import app.callbacks.DispatchLambda;

import app.cart2.CartRepository;
import app.cart2.OrderRepository;
import app.cart2.SessionManager2;

import app.flow2.EventViewModel;

import app.orderdetails.LoadOrderCoroutine;
import app.orderdetails.OrderActionHandlerCoroutine;

import g8.g1_2;

import logging.core.ViewState;

import o5.a_2;

import se.q0_2;
import se.r0_2;
import se.v0_2;

import util.v_2;

public final class OrderDetailsViewModel extends EventViewModel {

    public final OrderRepository orderRepository;

    public final CartRepository cartRepository;

    public final SessionManager2 sessionRepository;

    public final v0_2 orderState;

    public final v0_2 actionState;

    public final q0_2 effects;

    public OrderDetailsViewModel(SavedStateHandle stateHandle, OrderRepository orderRepository, final CartRepository cartRepository, SessionManager2 sessionRepository) {
        super();
        v_2.q(stateHandle, "stateHandle");
        v_2.q(orderRepository, "orderRepository");
        v_2.q(cartRepository, "cartRepository");
        v_2.q(sessionRepository, "sessionRepository");
        this.orderRepository = orderRepository;
        this.cartRepository = cartRepository;
        this.sessionRepository = sessionRepository;
        this.orderState = r0_2.b(null);
        this.actionState = r0_2.b(null);
        this.effects = r0_2.a(1, 0, 6);
        // Casting to the boxed Integer lets an absent key arrive as null instead of failing on
        // unboxing.
        final Integer orderId = (Integer) stateHandle.get("orderId");
        // With no id there is nothing to load, so no coroutine starts and only the failure event
        // is queued.
        if (orderId == null) {
            OrderLoadFailed failed = new OrderLoadFailed(new DispatchLambda(this, 15));
            events.n(failed);
        } else {
            g1_2.r(a_2.u(this), null, 0, new LoadOrderCoroutine(this, orderId, null), 3);
        }
    }

    /**
     * Each call launches its own coroutine; nothing here orders or cancels earlier ones.
     */
    public final void handleAction(ViewState action) {
        g1_2.r(a_2.u(this), null, 0, new OrderActionHandlerCoroutine(action, this, null), 3);
    }
}
