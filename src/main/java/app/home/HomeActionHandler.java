/*
 * One-argument callback from HomeFragment whose index picks the UI action it handles: a filter
 * change, a rating dialog dismissal, a search submission, clearing search, or opening search. Each
 * case turns the argument into a home event and passes it to the fragment's HomeViewModel through
 * onEvent. Index 3 and above go through onToggle with a Boolean. Search submission and clearing
 * also hide the keyboard using the root frame of the fragment's binding, so the binding must still
 * be set when they run.
 */
package app.home;

import android.widget.FrameLayout;

import app.ui.binding.HomeFragmentBinding;
import app.utils.AppUtils;

import com.calteza.model.restaurant.RestaurantFilters;
import com.calteza.ui.home.HomeFragment;
import com.calteza.ui.home.HomeViewModel;
import com.calteza.ui.order.rating.RatingInfo;

public final class HomeActionHandler extends ge.j_2 implements fe.l_2 {
    /**
     * 0 filters, 1 rating dialog, 2 search text, 3 clear search, and any other value opens search.
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeActionHandler(HomeFragment homeFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean itFilter;
        switch (index) {
            case 0: {
                RestaurantFilters it = (RestaurantFilters) p1;
                HomeViewModel homeViewModel = fragment.getHomeViewModel();
                wb.v_2.n(it);
                homeViewModel.onEvent(new FiltersChanged(it));
                break;
            }
            case 1: {
                RatingInfo it = (RatingInfo) p1;
                wb.v_2.q(it, "it");
                fragment.getHomeViewModel().onEvent(new RatingInfoDialogDismissed(it));
                // Returns early, with the same value the method returns at its end.
                return td.k_2.a;
            }
            case 2: {
                String startTime = (String) p1;
                wb.v_2.q(startTime, "it");
                fragment.getHomeViewModel().onEvent(new SearchPerformed(startTime));
                HomeFragmentBinding homeFragmentBinding = fragment.binding;
                wb.v_2.n(homeFragmentBinding);
                FrameLayout root = homeFragmentBinding.rootFrame;
                wb.v_2.p(root, "getRoot(...)");
                AppUtils.hideKeyboard(root);
                break;
            }
            case 3: {
                // Case 3 and default share the Boolean cast; onToggle reads index again to tell
                // them apart.
                itFilter = ((Boolean) p1).booleanValue();
                this.onToggle(itFilter);
                break;
            }
            default: {
                itFilter = ((Boolean) p1).booleanValue();
                this.onToggle(itFilter);
                break;
            }
        }
        return td.k_2.a;
    }

    public final void onToggle(boolean isShowing) {
        switch (index) {
            case 3: {
                HomeFragment homeFragment = fragment;
                // The Boolean passes unchanged into SearchClearClicked.
                homeFragment.getHomeViewModel().onEvent(new SearchClearClicked(isShowing));
                HomeFragmentBinding homeFragmentBinding = homeFragment.binding;
                wb.v_2.n(homeFragmentBinding);
                FrameLayout root = homeFragmentBinding.rootFrame;
                wb.v_2.p(root, "getRoot(...)");
                AppUtils.hideKeyboard(root);
                break;
            }
            default: {
                // Only true sends SearchOpened; false sends nothing.
                if (isShowing) {
                    fragment.getHomeViewModel().onEvent(SearchOpened.Instance);
                }
                break;
            }
        }
    }
}
