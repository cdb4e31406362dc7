/*
 * Keeps the order list state for OrderListFragment, holding the three repositories for its
 * coroutines and launching LoadOrdersCoroutine in its own scope during construction.
 */
package com.calteza.ui.order.list;

import app.cart2.CartRepository;
import app.cart2.OrderRepository;
import app.cart2.SessionManager2;

import app.flow2.EventViewModel;

import app.orderlist.LoadOrdersCoroutine;

import g8.g1_2;

import o5.a_2;

import se.r0_2;
import se.v0_2;

import util.v_2;

import app.order.item.RatedOrderModel;

import java.util.List;

public final class OrderListViewModel extends EventViewModel {

    public final OrderRepository orderRepository;

    public final CartRepository cartRepository;

    public final SessionManager2 sessionRepository;

    /**
     * Starts as null, so observers should treat null as not yet set rather than as an empty list.
     */
    public final v0_2<List<RatedOrderModel>> orderState;

    public OrderListViewModel(OrderRepository orderRepository, CartRepository cartRepository, SessionManager2 sessionRepository) {
        super();
        v_2.q(orderRepository, "orderRepository");
        v_2.q(cartRepository, "cartRepository");
        v_2.q(sessionRepository, "sessionRepository");
        this.orderRepository = orderRepository;
        this.cartRepository = cartRepository;
        this.sessionRepository = sessionRepository;
        this.orderState = r0_2.b(null);
        // Started from the constructor, so it runs once per view model instance, and a recreated
        // view that reuses this instance does not trigger it again.
        g1_2.r(a_2.u(this), null, 0, new LoadOrdersCoroutine(this, null), 3);
    }
}
