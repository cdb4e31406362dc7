/*
 * Coroutine block that receives each UserData value, which may be null, and sets the app bar's
 * visibility from it. Unlike the other home collectors, it skips the update when the binding or
 * the app bar is null.
 */
package app.home;

import android.view.View;

import app.landing.UserData;
import app.ui.binding.HomeFragmentBinding;

import com.calteza.ui.home.HomeFragment;

public final class SearchStateCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    /**
     * The UserData for this run, or null; stored by create.
     */
    public Object value;
    public final HomeFragment fragment;

    public SearchStateCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SearchStateCollector searchStateCollector = new SearchStateCollector(this.fragment, continuation);
        searchStateCollector.value = value;
        return searchStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UserData authToken = (UserData) value;
        return ((SearchStateCollector) create(authToken, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g8.g1_2.y(result);
        UserData data = (UserData) value;
        HomeFragmentBinding binding = this.fragment.binding;
        View appBar = null;
        if (binding != null) {
            appBar = binding.appBar;
        }
        if (appBar != null) {
            int visibility;
            if (data != null) {
                // Here visibility is a 1/0 flag, not a View constant; it is mapped to a View value
                // below.
                visibility = (data.isAppGeneral ? 1 : 0);
            } else {
                visibility = 0;
            }
            // A flag of 0 gives 8 (GONE) and 1 gives 0 (VISIBLE), so the bar shows only when data
            // is non-null and isAppGeneral is true.
            appBar.setVisibility(visibility == 0 ? 8 : 0);
        }
        return td.k_2.a;
    }
}
