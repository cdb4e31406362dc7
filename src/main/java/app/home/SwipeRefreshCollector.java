/*
 * Coroutine block that receives each Boolean flag and passes it to setLoading on the binding's
 * searchLookup view. invoke unboxes the value, create builds a fresh block holding it, and
 * invokeSuspend applies it at once without suspending.
 */
package app.home;

import app.ui.binding.HomeFragmentBinding;

import com.calteza.ui.home.HomeFragment;

public final class SwipeRefreshCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    /**
     * The flag for this run, handed straight to setLoading.
     */
    public boolean visible;
    public final HomeFragment fragment;

    public SwipeRefreshCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SwipeRefreshCollector swipeRefreshCollector = new SwipeRefreshCollector(this.fragment, continuation);
        swipeRefreshCollector.visible = ((Boolean) value).booleanValue();
        return swipeRefreshCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean visible = ((Boolean) value).booleanValue();
        return ((SwipeRefreshCollector) create(Boolean.valueOf(visible), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g8.g1_2.y(result);
        boolean visible = this.visible;
        HomeFragmentBinding binding = this.fragment.binding;
        // Needs the view binding to be present when a value arrives; SearchStateCollector, by
        // contrast, skips its update when the binding is null.
        wb.v_2.n(binding);
        binding.searchLookup.setLoading(visible);
        return td.k_2.a;
    }
}
