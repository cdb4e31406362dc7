/*
 * Coroutine block that reacts to the plain no-results flag. It shows or hides the no-result
 * layout, keeps the clear-filters button hidden, and sets the footer to the no-result title.
 * NoResultWithFiltersVisibilityCollector writes the same three views but shows the button and uses
 * a filters title, so whichever runs last decides what these shared views display.
 */
package app.home;

import android.view.View;

import app.ui.binding.HomeFragmentBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.home.HomeFragment;

public final class NoResultVisibilityCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public boolean visible;
    public final HomeFragment fragment;

    public NoResultVisibilityCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        NoResultVisibilityCollector noResultVisibilityCollector = new NoResultVisibilityCollector(this.fragment, continuation);
        // invoke boxes the flag before calling create, and create unboxes it, so any value that is
        // not a Boolean fails the cast.
        noResultVisibilityCollector.visible = ((Boolean) value).booleanValue();
        return noResultVisibilityCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean visible = ((Boolean) value).booleanValue();
        return ((NoResultVisibilityCollector) create(Boolean.valueOf(visible), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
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

        // Set to 8 (GONE) even when visible is true, unlike the filters variant.
        clearSearchFiltersButton.setVisibility(8);
        HomeFragmentBinding binding2 = fragment.binding;
        wb.v_2.n(binding2);
        // The footer text is set even when the layout is being hidden.
        binding2.footerText.setText(R.string.home_no_result_message_title);
        return td.k_2.a;
    }
}
