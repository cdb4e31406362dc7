/*
 * Coroutine body that replaces the contents of the fragment's slider adapter with each emitted
 * list. invoke builds a fresh instance through create that holds the list, then runs invokeSuspend
 * synchronously and returns Unit. The adapter is taken from the fragment's sliderAdapter holder
 * through getValue on every emission.
 */
package app.home;

import kotlin.coroutines.Continuation;
import coroutine.SuspendLambda;
import app.core.util.Unit;
import functions.ActionFunction2;
import result.CoroutineKt;
import suspension.CoroutineSingletons;
import com.calteza.ui.home.HomeFragment;
import util.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Sets the slider adapter's items from each emitted list: the earlier items are cleared first.
 */
public final class OrdersListAppender extends SuspendLambda implements ActionFunction2<Object, Object, Object> {

    /**
     * Holds the value given to create; read back as a List.
     */
    public Object list;
    public final HomeFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final OrdersListAppender orderslistappender = new OrdersListAppender(fragment, completion);
        orderslistappender.list = value;
        return orderslistappender;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        List list = (List) o;
        Continuation continuation = (Continuation) o2;
        final OrdersListAppender orderslistappender = (OrdersListAppender) create(list, continuation);
        Unit unit = Unit.instance;
        orderslistappender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.checkResult(result);
        List list = (List)this.list;
        int initMarker = HomeFragment.initMarker;
        // The cast throws ClassCastException if the holder yields anything other than an
        // ItemListAdapter.
        ItemListAdapter adapter = (ItemListAdapter) fragment.sliderAdapter.getValue();
        // getClass() serves here as a null check: it throws NullPointerException when adapter is
        // null.
        adapter.getClass();
        Intrinsics.checkParameter(list, "list");
        adapter.items.clear();
        // An empty list leaves the adapter with no items.
        adapter.items.addAll((Collection) list);
        // refresh runs only after both clear and addAll, so the adapter is refreshed once per
        // emission with the complete new contents.
        adapter.refresh();
        return Unit.instance;
    }

    public OrdersListAppender(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
