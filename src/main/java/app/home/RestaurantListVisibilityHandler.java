/*
 * Coroutine step that shows or hides the home screen's restaurant list for each emitted Boolean.
 * create stores the flag, invokeSuspend applies it to the rvRestaurants view, and because the body
 * never suspends, each call finishes at once with Unit.
 */
package app.home;

import android.view.View;

import app.ui.binding.HomeFragmentBinding;
import com.calteza.ui.home.HomeFragment;
import coroutines.CoroutineKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.Checks;

public final class RestaurantListVisibilityHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;

    public final HomeFragment fragment;

    public RestaurantListVisibilityHandler(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RestaurantListVisibilityHandler restaurantListVisibilityHandler = new RestaurantListVisibilityHandler(fragment, continuation);
        // Auto-unboxing here means a null flag would throw NullPointerException.
        restaurantListVisibilityHandler.visible = (Boolean) obj;
        return restaurantListVisibilityHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets its own instance, so the flag from one call never leaks into another.
        return ((RestaurantListVisibilityHandler) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(obj);
        boolean isVisible = visible;
        HomeFragmentBinding homeBinding = fragment.binding;
        Checks.requireNotNull(homeBinding);
        View recyclerView = homeBinding.rvRestaurants;
        Checks.requireValue(recyclerView, "rvRestaurants");
        // true maps to View.VISIBLE (0) and false to View.GONE (8); the binding must still be set,
        // so this has to run while the fragment's view exists.
        recyclerView.setVisibility(isVisible ? 0 : 8);
        return Unit.INSTANCE;
    }
}
