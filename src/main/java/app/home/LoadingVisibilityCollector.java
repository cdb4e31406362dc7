/*
 * Coroutine block that receives each Boolean loading flag and shows or hides the fragment's
 * progress bar. invoke unboxes the value and boxes it again for create, which builds a fresh block
 * holding the flag. It then runs invokeSuspend at once, which applies the flag without suspending.
 */
package app.home;

import android.view.View;

import app.ui.binding.HomeFragmentBinding;

import com.calteza.ui.home.HomeFragment;

public final class LoadingVisibilityCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    /**
     * Copied from the incoming value in create; each emission gets its own block.
     */
    public boolean visible;
    public final HomeFragment fragment;

    public LoadingVisibilityCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LoadingVisibilityCollector loadingVisibilityCollector = new LoadingVisibilityCollector(this.fragment, continuation);
        loadingVisibilityCollector.visible = ((Boolean) value).booleanValue();
        return loadingVisibilityCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean visible = ((Boolean) value).booleanValue();
        return ((LoadingVisibilityCollector) create(Boolean.valueOf(visible), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g8.g1_2.y(result);
        boolean visible = this.visible;
        HomeFragment fragment = this.fragment;
        HomeFragmentBinding binding = fragment.binding;
        // The binding is read on every run, so it must be present whenever a value arrives.
        wb.v_2.n(binding);
        View progressIndicator = binding.progressBar;
        wb.v_2.p(progressIndicator, "progressBar");
        // 0 is View.VISIBLE and 8 is View.GONE, so false takes the bar out of the layout rather
        // than only making it invisible.
        progressIndicator.setVisibility(visible ? 0 : 8);
        return td.k_2.a;
    }
}
