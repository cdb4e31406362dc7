/*
 * Receives each list given to it as a suspend lambda and passes it to the home fragment's search
 * history adapter through submitList. Every call to invoke makes a new instance through create,
 * stores the list in value, and runs invokeSuspend at once with Unit, which returns without
 * suspending.
 */
package app.home;

import com.calteza.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class HomeListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final HomeFragment fragment;

    public HomeListCollector(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        HomeListCollector collector = new HomeListCollector(fragment, continuation);
        // invokeSuspend reads the list back from this field.
        collector.value = item;
        return collector;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        // An argument that is not a List fails here with ClassCastException, before anything is
        // submitted.
        HomeListCollector collector = (HomeListCollector) create((List) items, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g8.g1_2.y(result);
        List items = (List) value;
        fragment.searchHistoryAdapter.submitList(items);
        return Unit.INSTANCE;
    }
}
