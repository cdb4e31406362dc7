package permission;

import android.view.View;

import com.calteza.ui.permission.location.PermissionLocationFragment;

import app.common.LocationOptions;
import app.landing.HomeState;

/**
 * Click listener of the location-permission screen; kind picks the button. 0 (home_button):
 * continue without location, to home. 1 (request_permissions_button): ask the host to run the
 * location flow with every prompt allowed (settings dialog, permission prompt, app settings, fix).
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionLocationFragment fragment;
    public final int kind;

    public PermissionClickListener(PermissionLocationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getLandingViewModel().effects.tryEmit(HomeState.INSTANCE);
                return;
            default:
                if (this.fragment.listener != null) {
                    this.fragment.listener.accept(new LocationOptions(true, true, true, true));
                }
        }
    }
}
