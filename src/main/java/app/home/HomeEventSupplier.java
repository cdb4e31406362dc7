/*
 * Zero-argument callback from HomeFragment that sends one search event to the HomeViewModel: index
 * 0 sends DismissSearch and any other index sends SearchOpened. Both outer branches repeat the
 * same inner switch on the same index, so the outer switch does not change the outcome.
 */
package app.home;

import com.calteza.ui.home.HomeFragment;

public final class HomeEventSupplier extends ge.j_2 implements fe.a_2 {
    public final int index;
    public final HomeFragment fragment;

    public HomeEventSupplier(HomeFragment homeFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final Object b() {
        // Both singletons are read up front, so each branch only picks which one to send.
        DismissSearch dismissSearch = DismissSearch.INSTANCE;
        SearchOpened searchOpened = SearchOpened.Instance;
        HomeFragment homeFragment = this.fragment;
        int index = this.index;
        switch (index) {
            case 0: {
                switch (index) {
                    case 0: {
                        homeFragment.getHomeViewModel().onEvent(dismissSearch);
                        break;
                    }
                    default: {
                        homeFragment.getHomeViewModel().onEvent(searchOpened);
                        break;
                    }
                }
                // Each branch returns td.k_2.a after sending exactly one event.
                return td.k_2.a;
            }
            default: {
                switch (index) {
                    case 0: {
                        homeFragment.getHomeViewModel().onEvent(dismissSearch);
                        break;
                    }
                    default: {
                        homeFragment.getHomeViewModel().onEvent(searchOpened);
                        break;
                    }
                }
                return td.k_2.a;
            }
        }
    }
}
