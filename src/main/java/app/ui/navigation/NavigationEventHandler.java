/*
 * Coroutine block that turns a NavigationEvent into a fresh main navigation graph on the main
 * activity. For each of the three handled event types, it inflates nav_graph_main, sets the start
 * destination to restaurant details, cart or product, and installs the graph with matching
 * arguments. It then calls setupNavigation. invoke binds the event to a new copy and runs it at
 * once. An event of any other type leaves navigation untouched.
 */
package app.ui.navigation;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.navigation.NavGraph;

import com.calteza.donersepeti.R;
import com.calteza.ui.main.MainActivity;

public final class NavigationEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create, then cast to NavigationEvent in invokeSuspend.
     */
    public Object event;
    public final MainActivity activity;

    public NavigationEventHandler(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        NavigationEventHandler handler = new NavigationEventHandler(this.activity, continuation);
        handler.event = event;
        return handler;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        NavigationEventHandler handler = (NavigationEventHandler) this.create((NavigationEvent) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavigationEvent event = (NavigationEvent) this.event;
        // The types are tested in the order restaurant, cart, product. An event matching none of
        // them falls through to the Unit return without any navigation change.
        boolean isRestaurant = event instanceof RestaurantNavigation;
        MainActivity activity = this.activity;
        if (isRestaurant) {
            int restaurantId = ((RestaurantNavigation) event).restaurantId;
            int defaultZero = MainActivity.DEFAULT_ZERO;
            activity.getClass();
            Bundle bundle = new Bundle();
            // The restaurant id is stored as an int under the key restaurantId and passed to
            // setGraph as the start destination's arguments.
            bundle.putInt("restaurantId", restaurantId);
            NavGraph graph = activity.getNavController().getNavInflater().inflate(R.navigation.nav_graph_main);
            graph.setStartDestination(R.id.nav_restaurant_details);
            // setGraph replaces the whole graph, making the chosen screen the new start instead of
            // pushing it onto the current back stack. setupNavigation is called only after the new
            // graph is in place.
            activity.getNavController().setGraph(graph, bundle);
            activity.setupNavigation();
        } else if (event instanceof OpenCartNav) {
            int defaultZero = MainActivity.DEFAULT_ZERO;
            NavGraph graph = activity.getNavController().getNavInflater().inflate(R.navigation.nav_graph_main);
            graph.setStartDestination(R.id.nav_cart);
            // The cart start destination receives no argument bundle.
            activity.getNavController().setGraph(graph, null);
            activity.setupNavigation();
        } else if (event instanceof ProductNavigation) {
            ProductNavigation productNavigation = (ProductNavigation) event;
            int restaurantId = productNavigation.restaurantId;
            int defaultZero = MainActivity.DEFAULT_ZERO;
            activity.getClass();
            Bundle bundle = new Bundle();
            bundle.putInt("restaurantId", restaurantId);
            // productId is stored as a string, while restaurantId stays an int. For example,
            // restaurant 12 and product 345 give restaurantId=12 and productId="345".
            bundle.putString("productId", String.valueOf(productNavigation.productId));
            // Product navigation always passes an empty cartProductId.
            bundle.putString("cartProductId", "");
            NavGraph graph = activity.getNavController().getNavInflater().inflate(R.navigation.nav_graph_main);
            graph.setStartDestination(R.id.nav_product);
            activity.getNavController().setGraph(graph, bundle);
            activity.setupNavigation();
        }

        return Unit.INSTANCE;
    }
}
