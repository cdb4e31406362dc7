/*
 * Suspending lambda that receives a category index and, when it is not negative, finds where that
 * category's header sits in the fragment's menuItems, then posts a DispatchRunnable to the binding
 * root with the fragment and the counted position. It sets the fragment's initialized flag first,
 * which stops MenuScrollListener from reporting headers until the list next goes idle. invoke
 * boxes the int, create unboxes it into index, and invokeSuspend does the search.
 */
package app.restaurant.details;

import android.view.View;

import app.databinding.ProductOptionBinding;
import app.order.item.HeaderItem;
import app.order.item.ListItem;
import app.tasks.DispatchRunnable;

import com.calteza.ui.restaurant.details.RestaurantMenuFragment;


import java.util.Iterator;
import java.util.List;

public final class ScrollToCategory extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int index;
    public final RestaurantMenuFragment fragment;

    public ScrollToCategory(RestaurantMenuFragment restaurantMenuFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScrollToCategory scrollToCategory = new ScrollToCategory(this.fragment, continuation);
        scrollToCategory.index = ((Number) obj).intValue();
        return scrollToCategory;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int intValue = ((Number) obj).intValue();
        return ((ScrollToCategory) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.index;
        // A negative index does nothing and leaves initialized unchanged.
        if (i >= 0) {
            RestaurantMenuFragment restaurantMenuFragment = this.fragment;
            restaurantMenuFragment.initialized = true;
            // Position of the requested category's header in the menu list
            ge.p_2 intRef = new ge.p_2();
            int headerIndex = -1;
            // Headers are counted as they are met: the first header moves headerIndex from -1 to
            // 0, so index i means the header at zero-based rank i.
            Iterator<ListItem> it = ((List<ListItem>) restaurantMenuFragment.menuItems).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ListItem next = it.next();
                if (next instanceof HeaderItem) {
                    headerIndex++;
                }
                // Example: for items [H, p, p, H, p] and index 1, a rises to 3 over the first
                // three items, and the match at the second header leaves it at 3, that header's
                // position.
                if (headerIndex == i) {
                    ProductOptionBinding productOptionBinding = restaurantMenuFragment.binding;
                    // If fewer than i+1 headers exist, or the binding or root is null, nothing is
                    // posted, while initialized remains true.
                    if (productOptionBinding != null) {
                        View root = productOptionBinding.getRoot();
                        if (root != null) {
                            root.post(new DispatchRunnable(28, restaurantMenuFragment, intRef));
                        }
                    }
                    break;
                } else {
                    intRef.a++;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
