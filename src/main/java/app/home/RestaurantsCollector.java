/*
 * Coroutine block that receives each list of restaurant items and hands it to the fragment's
 * restaurants RecyclerView. invoke builds a fresh block through create that holds the list, then
 * runs invokeSuspend at once. invokeSuspend contains no suspension point.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HomeFragmentBinding;
import app.utils.AppUtils;

import com.calteza.ui.home.HomeFragment;

import java.util.List;

public final class RestaurantsCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    /**
     * Set only by create; it is typed Object and cast back to List when the block runs.
     */
    public Object list;
    public final HomeFragment fragment;

    public RestaurantsCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        RestaurantsCollector restaurantsCollector = new RestaurantsCollector(this.fragment, continuation);
        restaurantsCollector.list = value;
        return restaurantsCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        List items = (List) value;
        return ((RestaurantsCollector) create(items, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g8.g1_2.y(result);
        List list = (List) this.list;
        HomeFragment fragment = this.fragment;
        HomeFragmentBinding binding = fragment.binding;
        // fragment.binding must be present at the moment an item list arrives.
        wb.v_2.n(binding);
        RecyclerView restaurants = binding.rvRestaurants;
        wb.v_2.p(restaurants, "rvRestaurants");
        // Passes 2 as the RecyclerListBinder mode, where LatestOrdersCollector passes 1, with the
        // same fragment and list.
        AppUtils.postToRecyclerView(restaurants, new RecyclerListBinder(fragment, list, 2));
        return td.k_2.a;
    }
}
