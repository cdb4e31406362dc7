package app.restaurant.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductOptionBinding;

import com.calteza.ui.restaurant.details.RestaurantMenuFragment;

import g8.g1_2;

/**
 * Coroutine body run once per emitted ListState, keeping exactly one of the two menu lists visible
 * at a time.
 */
public final class MenuVisibilityCollector extends zd.i_2 implements fe.p_2 {
    public Object state;
    public final RestaurantMenuFragment fragment;

    public MenuVisibilityCollector(RestaurantMenuFragment restaurantMenuFragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final xd.e_2 create(Object obj, xd.e_2 continuation) {
        // Each emission gets a fresh instance holding its own state, so the state field is never
        // shared between runs.
        MenuVisibilityCollector menuVisibilityCollector = new MenuVisibilityCollector(this.fragment, continuation);
        menuVisibilityCollector.state = obj;
        return menuVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MenuVisibilityCollector) create((ListState) obj, (xd.e_2) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yd.a_2 coroutineSuspended = yd.a_2.COROUTINE_SUSPENDED;
        g1_2.y(obj);
        ListState listState = (ListState) this.state;
        ProductOptionBinding productOptionBinding = this.fragment.binding;
        // A null binding skips the update and no view changes.
        if (productOptionBinding != null) {
            View recyclerView = (RecyclerView) productOptionBinding.recyclerView;
            boolean gridVisible = listState.gridVisible;
            // 0 and 8 are View.VISIBLE and View.GONE: gridVisible true shows the grid list and
            // hides the linear one, and false does the reverse.
            recyclerView.setVisibility(!gridVisible ? 0 : 8);
            View gridRecyclerView = (RecyclerView) productOptionBinding.gridRecyclerView;
            gridRecyclerView.setVisibility(gridVisible ? 0 : 8);
        }
        return td.k_2.a;
    }
}
