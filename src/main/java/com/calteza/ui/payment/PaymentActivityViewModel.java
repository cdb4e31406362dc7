/*
 * Turns the payment screen's saved-state integers into a ListMode and a SourceScreen, and starts
 * the payment-state coroutine on request.
 */
package com.calteza.ui.payment;

import androidx.lifecycle.SavedStateHandle;

import app.flow2.EventViewModel;

import g8.g1_2;

import cart.mode.ListMode;
import cart.mode.PaymentStateCoroutine;
import cart.mode.SourceScreen;

import util.v_2;

public final class PaymentActivityViewModel extends EventViewModel {
    public final ListMode mode;
    public final SourceScreen destinationScreen;

    public PaymentActivityViewModel(SavedStateHandle savedStateHandle) {
        v_2.q(savedStateHandle, "savedStateHandle");
        Integer integer = (Integer) savedStateHandle.get("paymentActMode");
        ListMode[] values = ListMode.values();
        // A missing key gives index 0, the first constant. A value outside the array, such as -1,
        // throws ArrayIndexOutOfBoundsException. The same holds for destinationScreen below.
        mode = values[integer != null ? integer.intValue() : 0];
        Integer integer2 = (Integer) savedStateHandle.get("destinationScreen");
        SourceScreen[] values2 = SourceScreen.values();
        destinationScreen = values2[integer2 != null ? integer2.intValue() : 0];
    }

    public final void submitPayment(logging.core.ViewState viewState) {
        // Launches PaymentStateCoroutine with the given view state and this view model through
        // g1_2.r.
        g1_2.r(o5.a_2.u(this), null, 0, new PaymentStateCoroutine(viewState, this, null), 3);
    }
}
