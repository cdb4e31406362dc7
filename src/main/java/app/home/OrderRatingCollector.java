/*
 * Coroutine block that takes each LocationEvent, wraps it in a LocationDetected event and sends it
 * to the fragment's HomeViewModel. invoke runs create, which stores the value in result, and then
 * invokeSuspend, which finishes without suspending.
 */
package app.home;

import app.common.LocationEvent;

import com.calteza.ui.home.HomeFragment;

public final class OrderRatingCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    /**
     * Holds the LocationEvent for this run; the invokeSuspend parameter also named result is a
     * different value.
     */
    public Object result;
    public final HomeFragment fragment;

    public OrderRatingCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        OrderRatingCollector orderRatingCollector = new OrderRatingCollector(this.fragment, continuation);
        orderRatingCollector.result = value;
        return orderRatingCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LocationEvent result = (LocationEvent) value;
        return ((OrderRatingCollector) create(result, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g8.g1_2.y(result);
        // Uses getHomeViewModel rather than the binding, so this step does not depend on the view
        // binding.
        this.fragment.getHomeViewModel().onEvent(new LocationDetected((LocationEvent) this.result));
        return td.k_2.a;
    }
}
