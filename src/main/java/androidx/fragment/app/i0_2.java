package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;

import java.util.List;

import app.ui.navigation.CartMenuUpdater;
import app.ui.navigation.ToolbarClickListener;

import com.calteza.donersepeti.R;
import com.calteza.ui.main.MainActivity;

/**
 * The activities' toolbar menu providers, merged into one class switched on kind (R8 style).
 * Kind 2: MainActivity's menu_main (cart with badge, clear cart).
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
