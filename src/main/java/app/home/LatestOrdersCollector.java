/*
 * Coroutine block that receives each list of latest orders and hands it to the fragment's
 * latest-orders RecyclerView. invoke builds a fresh copy through create that holds the list, then
 * runs invokeSuspend at once. invokeSuspend has no suspension point, so each value is handled in
 * one pass.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HomeFragmentBinding;
import app.utils.AppUtils;

import com.calteza.ui.home.HomeFragment;

import java.util.List;

public final class LatestOrdersCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    /**
     * Set only by create; it holds the list for this one run.
     */
    public Object list;
    public final HomeFragment fragment;

    public LatestOrdersCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LatestOrdersCollector latestOrdersCollector = new LatestOrdersCollector(this.fragment, continuation);
        latestOrdersCollector.list = value;
        return latestOrdersCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        List orders = (List) value;
        return ((LatestOrdersCollector) create(orders, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g8.g1_2.y(result);
        List list = (List) this.list;
        HomeFragment fragment = this.fragment;
        HomeFragmentBinding binding = fragment.binding;
        // The binding is read when the block runs, so a list must arrive while the fragment's view
        // binding is set.
        wb.v_2.n(binding);
        RecyclerView latestOrders = binding.rvLatestOrders;
        wb.v_2.p(latestOrders, "rvLatestOrders");
        // Passes 1 as the RecyclerListBinder mode; RestaurantsCollector passes 2 for the
        // restaurants list.
        AppUtils.postToRecyclerView(latestOrders, new RecyclerListBinder(fragment, list, 1));
        return td.k_2.a;
    }
}
