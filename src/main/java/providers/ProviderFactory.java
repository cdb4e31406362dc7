package providers;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.calteza.donersepeti.R;
import com.calteza.ui.landing.LandingActivity;

import app.landing.OpenProfileEvent;
import app.landing.RetryEvent;
import app.landing.SignOutEvent;
import app.landing.SignedUserState;

/**
 * App listener that R8 merged under a library-like name; kind picks the job. Kind 22: the landing
 * drawer's item listener. Each item posts its landing event (see LandingAction) and the drawer
 * closes.
 */
public final class ProviderFactory implements NavigationView.OnNavigationItemSelectedListener {
    public final Object owner;
    public final int kind;

    public ProviderFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        LandingActivity activity = (LandingActivity) this.owner;
        int id = item.getItemId();
        if (id == R.id.drawer_favorites) {
            activity.getViewModel().onEvent(OpenProfileEvent.INSTANCE);
        } else if (id == R.id.drawer_order_list) {
            activity.getViewModel().onEvent(RetryEvent.INSTANCE);
        } else if (id == R.id.drawer_profile) {
            activity.getViewModel().onEvent(SignOutEvent.INSTANCE);
        } else {
            // Item 3, shown only when the app is "general".
            activity.getViewModel().onEvent(SignedUserState.INSTANCE);
        }
        ((DrawerLayout) activity.binding.e).closeDrawer(GravityCompat.END);
        return true;
    }
}
