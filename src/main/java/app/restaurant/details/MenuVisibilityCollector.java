/*
 * Suspending lambda that receives a ListState and sets two RecyclerViews in the fragment's binding
 * to opposite visibilities. invoke casts the argument to ListState and runs a fresh instance made
 * by create, which stores it in state. invokeSuspend then reads gridVisible and applies it to
 * recyclerView and gridRecyclerView.
 */
package app.restaurant.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductOptionBinding;

import com.calteza.ui.restaurant.details.RestaurantMenuFragment;


public final class MenuVisibilityCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final RestaurantMenuFragment fragment;

    public MenuVisibilityCollector(RestaurantMenuFragment restaurantMenuFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MenuVisibilityCollector menuVisibilityCollector = new MenuVisibilityCollector(this.fragment, continuation);
        menuVisibilityCollector.state = obj;
        return menuVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MenuVisibilityCollector) create((ListState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, before any view is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        ListState listState = (ListState) this.state;
        ProductOptionBinding productOptionBinding = this.fragment.binding;
        // A null binding skips both visibility changes, and the lambda still returns Unit
        // normally.
        if (productOptionBinding != null) {
            View recyclerView = (RecyclerView) productOptionBinding.recyclerView;
            // Read once, so both views are set from the same value.
            boolean gridVisible = listState.gridVisible;
            // 0 and 8 are View.VISIBLE and View.GONE: gridVisible true shows the category grid
            // (recyclerView) and hides the product list (gridRecyclerView), false the reverse.
            recyclerView.setVisibility(gridVisible ? 0 : 8);
            View gridRecyclerView = (RecyclerView) productOptionBinding.gridRecyclerView;
            // Both views are set from the same gridVisible, so they are never both shown or both
            // hidden.
            gridRecyclerView.setVisibility(!gridVisible ? 0 : 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
