package tabs;

import com.google.android.material.tabs.TabLayout;

import app.restaurant.details.MainTabIndexChanged;

import com.calteza.ui.restaurant.details.HeaderTabLayout;
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment;

/**
 * Tab listeners of the restaurant details screen, merged into one class switched on kind:
 * 1 = the menu's category tabs (HeaderTabLayout: keeps the index and calls its callback),
 * 2 = the main tabs (menu / reviews / about: MainTabIndexChanged to the view model).
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        switch (this.kind) {
            case 1: {
                HeaderTabLayout layout = (HeaderTabLayout) this.target;
                layout.selectedIndex = position;
                if (layout.callback != null) {
                    layout.callback.invoke(position);
                }
                return;
            }
            default:
                ((RestaurantDetailsFragment) this.target).getViewModel().handleIntent(new MainTabIndexChanged(position));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
