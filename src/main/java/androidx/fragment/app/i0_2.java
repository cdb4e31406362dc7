package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;

import java.util.List;

import app.ui.navigation.CartMenuUpdater;
import app.ui.navigation.ToolbarClickListener;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.action.NavigateEvent;

import com.calteza.donersepeti.R;
import com.calteza.ui.landing.LandingActivity;
import com.calteza.ui.main.MainActivity;

/**
 * The activities' toolbar menu providers, merged into one class switched on kind (R8 style).
 * Kind 1: LandingActivity's menu_landing (cart with the badge_text count, opening MainActivity's cart;
 * profile, opening the END drawer). Kind 2: MainActivity's menu_main (cart with badge, clear cart).
 */
public final class i0_2 implements MenuProvider {
    public final Object target;
    public final int kind;

    public i0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 1: {
                LandingActivity activity = (LandingActivity) this.target;
                menuInflater.inflate(R.menu.menu_landing, menu);
                activity.menu = menu;
                // The cart item stays hidden until CartBadgeUpdate shows it with a count.
                MenuItem cartItem = menu.findItem(R.id.action_cart);
                cartItem.setVisible(false);
                // The action view takes the clicks, so they are passed on to the item.
                View actionView = cartItem.getActionView();
                if (actionView != null) {
                    actionView.setOnClickListener(view -> onMenuItemSelected(cartItem));
                }
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.target;
                menuInflater.inflate(R.menu.menu_main, menu);
                activity.menu = menu;
                View cartView = menu.findItem(R.id.action_cart).getActionView();
                if (cartView != null) {
                    cartView.setOnClickListener(new ToolbarClickListener(activity, 0));
                }
                // The menu state may have been emitted before the menu existed: apply the last one.
                List<?> states = activity.getViewModel().getUiEvents().getReplayCache();
                if (!states.isEmpty()) {
                    new CartMenuUpdater(activity, null).invoke(states.get(states.size() - 1), null);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 1: {
                LandingActivity activity = (LandingActivity) this.target;
                if (menuItem.getItemId() == R.id.action_cart) {
                    // The cart lives in MainActivity: opened with no restaurant, it starts at the cart.
                    activity.getViewModel().events.q(new NavigateEvent(null, null));
                    return true;
                }
                if (menuItem.getItemId() == R.id.action_profile) {
                    ((DrawerLayout) activity.binding.e).openDrawer(GravityCompat.END);
                    return true;
                }
                return false;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.target;
                if (menuItem.getItemId() == R.id.action_cart) {
                    new ToolbarClickListener(activity, 0).onClick(null);
                    return true;
                }
                if (menuItem.getItemId() == R.id.action_clear_cart) {
                    new ToolbarClickListener(activity, 1).onClick(null);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
