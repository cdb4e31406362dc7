/*
 * Coroutine block that reacts to the no-results-with-filters flag by showing or hiding the
 * no-result layout and the clear-filters button together, then setting the footer to the filters
 * title. It writes the same views as NoResultVisibilityCollector, so the latest emission from
 * either block decides the footer text and the button.
 */
package app.home;

import android.view.View;

import app.ui.binding.HomeFragmentBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.home.HomeFragment;

public final class NoResultWithFiltersVisibilityCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public boolean visible;
    public final HomeFragment fragment;

    public NoResultWithFiltersVisibilityCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        NoResultWithFiltersVisibilityCollector noResultWithFiltersVisibilityCollector = new NoResultWithFiltersVisibilityCollector(this.fragment, continuation);
        // Each emission gets a new block from create that holds its own flag.
        noResultWithFiltersVisibilityCollector.visible = ((Boolean) value).booleanValue();
        return noResultWithFiltersVisibilityCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean visible = ((Boolean) value).booleanValue();
        return ((NoResultWithFiltersVisibilityCollector) create(Boolean.valueOf(visible), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g8.g1_2.y(result);
        boolean visible = this.visible;
        HomeFragment fragment = this.fragment;
        HomeFragmentBinding binding = fragment.binding;
        wb.v_2.n(binding);
        View noResultLayout = binding.noResultLayout;
        wb.v_2.p(noResultLayout, "noResultLayout");
        noResultLayout.setVisibility(visible ? 0 : 8);
        binding = fragment.binding;
        wb.v_2.n(binding);

        View clearSearchFiltersButton = binding.clearSearchFiltersButton;
        wb.v_2.p(clearSearchFiltersButton, "clearSearchFiltersButton");
        // Tied to visible, so the button appears only together with the no-result layout: true
        // gives both 0 (VISIBLE) and false gives both 8 (GONE).
        clearSearchFiltersButton.setVisibility(visible ? 0 : 8);
        binding = fragment.binding;
        wb.v_2.n(binding);
        // The footer title is replaced on every emission, including false, so hiding the layout
        // still leaves this title set.
        binding.footerText.setText(R.string.home_no_result_with_filters_title);
        return td.k_2.a;
    }
}
