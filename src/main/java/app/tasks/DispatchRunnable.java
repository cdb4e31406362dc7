package app.tasks;

import android.content.Context;
import android.view.View;


import com.calteza.donersepeti.R;
import com.calteza.ui.order.summary.OrderSummaryFragment;
import com.calteza.ui.restaurant.details.HeaderTabLayout;
import com.calteza.ui.restaurant.details.RestaurantMenuFragment;
import com.calteza.ui.views.AppButton;
import app.ui.binding.SettingsBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.restaurant.details.MenuLayoutManager;
import com.google.android.material.tabs.TabLayout;


/**
 * One Runnable type serves several posted view jobs: kind picks the branch of run(), and target
 * and payload are cast to whatever that branch expects. A kind paired with the wrong objects fails
 * with ClassCastException only when run() is called. (The library jobs R8 had merged in here, kinds
 * 0 to 25, have no caller in the app and are left out.)
 */
final public class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The target and payload types must match what the chosen kind casts them to, because nothing
     * checks them here.
     */
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 26 -> {
                OrderSummaryFragment summary = (OrderSummaryFragment) target;
                View view = (View) payload;
                SettingsBinding binding = summary.binding;
                // The scroll target is 500 px below the view's bottom edge; a bottom of 1200
                // scrolls to y = 1700.
                binding.scrollView.scrollTo(0, view.getBottom() + 500);
            }
            case 27 -> {
                TabLayout.Tab tab = (TabLayout.Tab) target;
                HeaderTabLayout layout = (HeaderTabLayout) payload;
                // This branch attaches tabListener only after select() has run.
                tab.select();
                layout.addOnTabSelectedListener(layout.tabListener);
            }
            case 28 -> {
                RestaurantMenuFragment menu = (RestaurantMenuFragment) target;
                ge.p_2 adapterPosition = (ge.p_2) payload;

                MenuLayoutManager adapter = menu.menuAdapter;
                // Either field may be null. The position is stored only when the adapter exists,
                // and the scroll starts only when both the layout manager and the adapter exist.
                if (adapter != null) {
                    adapter.setTargetPosition(adapterPosition.a);
                }
                LinearLayoutManager layoutManager = menu.layoutManager;
                if (layoutManager != null && adapter != null) {
                    layoutManager.startSmoothScroll(adapter);
                }
            }
            // This branch handles every kind without its own case.
            default -> {
                AppButton button = (AppButton) target;
                Context context = (Context) payload;

                button.getLayoutParams();
                // getDimension returns pixels as a float, and the cast truncates toward zero. Only
                // horizontal padding is set; top and bottom become 0.
                int padding = (int) context.getResources().getDimension(R.dimen.dimen8);
                button.setPadding(padding, 0, padding, 0);
            }
        }
    }


}
