/*
 * Applies each ListState to the restaurant details views. It sets the visibility of the main tabs,
 * header tabs, search bar and back-to-grid button, and optionally expands or collapses the app
 * bar. create stores the incoming state, and invoke runs invokeSuspend on that new instance at
 * once without suspending. When the fragment's binding is null, the state is dropped without
 * touching any view.
 */
package app.restaurant.details;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.calteza.ui.restaurant.details.HeaderTabLayout;
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment;

import kotlin.ResultKt;
import app.ui.binding.RestaurantDetailsBinding;
import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.Checks;

public final class ListStateUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. An instance built directly by the constructor has no state for invokeSuspend
     * to read.
     */
    public Object state;
    public final RestaurantDetailsFragment fragment;

    public ListStateUiUpdater(RestaurantDetailsFragment restaurantdetailsfragment, Continuation continuation) {
        super(2, continuation);
        fragment = restaurantdetailsfragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ListStateUiUpdater liststateuiupdater = new ListStateUiUpdater(fragment, continuation);
        liststateuiupdater.state = value;
        return liststateuiupdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ListStateUiUpdater liststateuiupdater = (ListStateUiUpdater) create((ListState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        liststateuiupdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ListStateUiUpdater liststateuiupdater = this;

        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ListState value = (ListState) liststateuiupdater.state;
        RestaurantDetailsBinding binding = liststateuiupdater.fragment.binding;
        if (binding != null) {
            TabLayout tabLayout = (TabLayout) binding.tabLayout;
            Checks.checkNotNullExpressionValue(tabLayout, "tabLayout");
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden part takes no layout space.
            tabLayout.setVisibility(value.mainTabsVisible ? 0 : 8);

            HeaderTabLayout headerTabLayout = (HeaderTabLayout) binding.headerTabLayout;
            Checks.checkNotNullExpressionValue(headerTabLayout, "headerTabLayout");
            headerTabLayout.setVisibility(value.headerTabsVisible ? 0 : 8);

            View searchLayout = binding.searchLayout;
            Checks.checkNotNullExpressionValue(searchLayout, "searchLayout");
            searchLayout.setVisibility(value.searchVisible ? 0 : 8);

            ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
            // Swipe paging is re-enabled for every state. When the grid button is shown, it
            // appears extended, and a main-thread handler shrinks it 4000 ms later.
            if (value.gridBtnVisible) {
                ExtendedFloatingActionButton extendedfloatingactionbutton = (ExtendedFloatingActionButton) binding.backToGridButton;
                Checks.checkNotNullExpressionValue(extendedfloatingactionbutton, "backToGridButton");
                extendedfloatingactionbutton.setVisibility(0);
                extendedfloatingactionbutton.extend();
                new Handler(Looper.getMainLooper()).postDelayed(((ExtendedFloatingActionButton) binding.backToGridButton)::shrink, 4000L);
            } else {
                ExtendedFloatingActionButton extendedfloatingactionbutton1 = (ExtendedFloatingActionButton) binding.backToGridButton;
                Checks.checkNotNullExpressionValue(extendedfloatingactionbutton1, "backToGridButton");
                extendedfloatingactionbutton1.setVisibility(8);
            }

            Object expanded = value.expanded;

            // A null expanded leaves the app bar untouched; true or false is passed on to
            // setExpanded.
            if (expanded != null) {
                boolean expandedValue = (Boolean) expanded;
                ((AppBarLayout) binding.appBarLayout).setExpanded(expandedValue);

                // Only expanding hides the keyboard, using the root view.
                if (expandedValue) {
                    CoordinatorLayout root = (CoordinatorLayout) binding.root;
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    AppUtils.hideKeyboard(root);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
