/*
 * One-shot coroutine step that receives an order-details UI state and, when that state is
 * OrderDetailsReadyState, disables the fragment's reorder button. create builds a fresh instance
 * that holds the state, and invoke runs it at once with Unit. Nothing in the step suspends.
 */
package app.orderdetails;

import com.calteza.ui.order.details.OrderDetailsFragment;

import app.ui.binding.OrderDetailsBinding;

import coroutine.CoroutineKt;

import functions.ActionFunction2;

import util.Intrinsics;

import xd.Continuation2;

import intrinsics.CoroutineSingletons;

import app.core.util.Unit;

import suspending.SuspendLambda;

public final class DisableReorderCoroutine extends SuspendLambda implements ActionFunction2 {
    public final OrderDetailsFragment fragment;
    public Object state;

    public DisableReorderCoroutine(OrderDetailsFragment orderDetailsFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        DisableReorderCoroutine disableReorderCoroutine = new DisableReorderCoroutine(this.fragment, continuation);
        // The first argument of invoke is kept here for invokeSuspend to read.
        disableReorderCoroutine.state = obj;
        return disableReorderCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisableReorderCoroutine disableReorderCoroutine = (DisableReorderCoroutine) create((OrderDetailsUiState) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        disableReorderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; otherwise proceeds.
        CoroutineKt.throwOnFailure(obj);
        if (((OrderDetailsUiState) this.state) instanceof OrderDetailsReadyState) {
            OrderDetailsFragment orderDetailsFragment = this.fragment;
            OrderDetailsBinding orderDetailsBinding = orderDetailsFragment.binding;
            // The view binding must still exist; calling this after the view is gone fails here.
            Intrinsics.checkNotNull(orderDetailsBinding);
            orderDetailsBinding.reorderButton.setEnabled(false);
        }
        return Unit.instance;
    }
}
