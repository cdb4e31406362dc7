/*
 * One-shot coroutine step that takes a list and submits it to the fragment's productAdapter.
 * create stores the incoming list on a fresh instance, invoke runs it at once, and invokeSuspend
 * passes the list on with no suspension. The list is passed on as given.
 */
package app.orderdetails;

import com.calteza.ui.order.details.OrderDetailsFragment;

import coroutine.CoroutineKt;

import functions.ActionFunction2;

import xd.Continuation2;

import intrinsics.CoroutineSingletons;

import app.core.util.Unit;

import suspending.SuspendLambda;

import java.util.List;

public final class ListSubmitCoroutine extends SuspendLambda implements ActionFunction2 {
    public final OrderDetailsFragment fragment;
    public Object list;

    public ListSubmitCoroutine(OrderDetailsFragment orderDetailsFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ListSubmitCoroutine listSubmitCoroutine = new ListSubmitCoroutine(this.fragment, continuation);
        listSubmitCoroutine.list = obj;
        return listSubmitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListSubmitCoroutine listSubmitCoroutine = (ListSubmitCoroutine) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        listSubmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(obj);
        // Whatever list arrives replaces the adapter's contents; it is not merged with earlier
        // submissions.
        this.fragment.productAdapter.submitList((List) this.list);
        return Unit.instance;
    }
}
