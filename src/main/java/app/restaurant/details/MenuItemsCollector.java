package app.restaurant.details;

import com.calteza.ui.restaurant.details.RestaurantMenuFragment;

import g8.g1_2;

import java.util.List;

/**
 * Coroutine body that hands each emitted menu list to the fragment's recyclerAdapter.
 */
public final class MenuItemsCollector extends zd.i_2 implements fe.p_2 {
    public Object list;
    public final RestaurantMenuFragment fragment;

    public MenuItemsCollector(RestaurantMenuFragment restaurantMenuFragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final xd.e_2 create(Object obj, xd.e_2 continuation) {
        // A fresh instance per emission keeps each list separate from earlier runs.
        MenuItemsCollector menuItemsCollector = new MenuItemsCollector(this.fragment, continuation);
        menuItemsCollector.list = obj;
        return menuItemsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MenuItemsCollector) create((List) obj, (xd.e_2) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yd.a_2 coroutineSuspended = yd.a_2.COROUTINE_SUSPENDED;
        g1_2.y(obj);
        // The list is passed on exactly as emitted, including when it is empty.
        this.fragment.recyclerAdapter.l((List) this.list);
        return td.k_2.a;
    }
}
