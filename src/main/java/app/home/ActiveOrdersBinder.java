/*
 * Coroutine body that passes each emitted list to the fragment's active-orders adapter. invoke
 * builds a fresh instance through create, which stores the list in the list field, then runs
 * invokeSuspend at once with Unit. That step reads the binding's firstList RecyclerView and posts
 * a RecyclerListBinder with index 0, which submits the list to activeOrdersAdapter.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import coroutine.SuspendLambda;
import app.core.util.Unit;
import functions.ActionFunction2;
import app.ui.binding.HomeFragmentBinding;
import result.CoroutineKt;
import suspension.CoroutineSingletons;
import app.utils.AppUtils;
import com.calteza.ui.home.HomeFragment;
import util.Intrinsics;

import java.util.List;

public final class ActiveOrdersBinder extends SuspendLambda implements ActionFunction2<Object, Object, Object> {

    /**
     * Holds the value given to create; invokeSuspend reads it back as a List.
     */
    public Object list;
    public final HomeFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ActiveOrdersBinder activeordersbinder = new ActiveOrdersBinder(fragment, completion);
        activeordersbinder.list = value;
        return activeordersbinder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        List list = (List) o;
        Continuation continuation = (Continuation) o2;
        final ActiveOrdersBinder activeordersbinder = (ActiveOrdersBinder) create(list, continuation);
        Unit unit = Unit.instance;
        // The body runs synchronously and its return value is dropped; invoke always returns Unit.
        activeordersbinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.checkResult(result);
        List list = (List)this.list;
        HomeFragment fragment = this.fragment;
        HomeFragmentBinding binding = fragment.binding;
        // fragment.binding must be set here, so this may only run while the fragment's view
        // binding exists.
        Intrinsics.requireNotNull(binding);
        RecyclerView recyclerview = binding.firstList;
        Intrinsics.checkExpressionValue(recyclerview, "rvActiveOrders");
        // Index 0 selects activeOrdersAdapter in RecyclerListBinder.bind; postToRecyclerView
        // decides when that submit actually runs against the view.
        AppUtils.postToRecyclerView(recyclerview, new RecyclerListBinder(fragment, list, 0));
        return Unit.instance;
    }

    public ActiveOrdersBinder(HomeFragment fragment, Continuation continuation) {
        // Arity 2 matches the (value, continuation) pair that invoke takes.
        super(2, continuation);
        this.fragment = fragment;
    }
}
