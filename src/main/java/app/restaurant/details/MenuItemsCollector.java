/*
 * Suspending lambda that receives a List and hands it to the fragment's recyclerAdapter through
 * submitList. invoke builds a fresh instance through create, which stores the argument in list,
 * then runs invokeSuspend on that new instance, so each call works on its own object.
 */
package app.restaurant.details;

import com.calteza.ui.restaurant.details.RestaurantMenuFragment;


import java.util.List;

public final class MenuItemsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object list;
    public final RestaurantMenuFragment fragment;

    public MenuItemsCollector(RestaurantMenuFragment restaurantMenuFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MenuItemsCollector menuItemsCollector = new MenuItemsCollector(this.fragment, continuation);
        menuItemsCollector.list = obj;
        return menuItemsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The List cast happens here, so an argument of the wrong type fails before any adapter
        // work.
        return ((MenuItemsCollector) create((List) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result is a failure, before the adapter is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.fragment.recyclerAdapter.submitList((List) this.list);
        return kotlin.Unit.INSTANCE;
    }
}
