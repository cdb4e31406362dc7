/*
 * Destination-change listener shared by two activities, with kind choosing the branch: 0 casts the
 * target to MainActivity, and any other value casts it to OnBoardingActivity. Both branches set
 * the toolbar navigation icon to the back arrow and tint it on every change. The main branch
 * styles the app bar for the new screen, passes the destination id to the activity and turns
 * loading on. The onboarding branch sets window fitting and hides the app bar on the welcome video
 * and sign-in-or-register screens.
 */
package app.ui.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calteza.donersepeti.R;
import com.calteza.ui.main.MainActivity;
import com.calteza.ui.onboarding.OnBoardingActivity;

import app.layout.MainLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;
import app.screen.OnBoardingLayout;
import app.flow2.BaseNavActivity;
import app.action.ColorTokens;
import styling.TextViewStyler;

import util.Intrinsics;

public final class DestinationListener implements OnDestinationChangedListener {

    /**
     * Must be a MainActivity when kind is 0 and an OnBoardingActivity otherwise, or the cast in
     * onDestinationChanged throws ClassCastException.
     */
    public final BaseNavActivity target;
    public final int kind;

    public DestinationListener(BaseNavActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
        int kind = this.kind;
        BaseNavActivity target = this.target;
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                int defaultZero = MainActivity.DEFAULT_ZERO;
                // Each check throws if the activity, the controller or the destination is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                MainLayout binding = activity.binding;
                // The activity's layout binding must already be set by the time a destination
                // changes, or this check throws. The same holds before each later use of it.
                Intrinsics.checkNotNull(binding);
                ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.ic_nav_back);
                MainLayout toolbarBinding = activity.binding;
                Intrinsics.checkNotNull(toolbarBinding);
                // The icon is read back after being set, so the tint is applied to the drawable
                // the toolbar is now using. A null icon is simply left untinted.
                Drawable navigationIcon = ((MaterialToolbar) toolbarBinding.toolbar).getNavigationIcon();
                if (navigationIcon != null) {
                    navigationIcon.setTint(ColorTokens.iconTint);
                }
                // Restaurant details gets a transparent app bar background. Every other
                // destination gets ColorTokens.barBackground, which undoes the transparency when
                // the user leaves that screen.
                if (destination.getId() == R.id.nav_restaurant_details) {
                    MainLayout appBarBinding = activity.binding;
                    Intrinsics.checkNotNull(appBarBinding);
                    ((AppBarLayout) appBarBinding.appBar).setBackgroundResource(android.R.color.transparent);
                } else {
                    MainLayout appBarBinding = activity.binding;
                    Intrinsics.checkNotNull(appBarBinding);
                    ((AppBarLayout) appBarBinding.appBar).setBackgroundColor(ColorTokens.barBackground);
                }
                // Runs only after the toolbar and app bar have been styled. Loading is then set to
                // true on every destination change, whatever the screen.
                activity.onDestinationChanged(destination.getId());
                activity.setLoading(true);
                return;
            }
            default: {
                OnBoardingActivity activity = (OnBoardingActivity) target;
                int defaultZero = OnBoardingActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                OnBoardingLayout binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.ic_nav_back);
                OnBoardingLayout toolbarBinding = activity.binding;
                Intrinsics.checkNotNull(toolbarBinding);
                Drawable navigationIcon = ((MaterialToolbar) toolbarBinding.toolbar).getNavigationIcon();
                if (navigationIcon != null) {
                    navigationIcon.setTint(ColorTokens.iconTint);
                }
                int destinationId = destination.getId();
                int visible = 0;
                // Passes false for the welcome video and true for every other onboarding screen,
                // so moving away from the video restores fitting.
                if (destinationId == R.id.nav_welcome_video) {
                    TextViewStyler.setDecorFitsSystemWindows(activity.getWindow(), false);
                } else {
                    TextViewStyler.setDecorFitsSystemWindows(activity.getWindow(), true);
                }
                OnBoardingLayout appBarBinding = activity.binding;
                Intrinsics.checkNotNull(appBarBinding);
                AppBarLayout appBar = (AppBarLayout) appBarBinding.appBar;
                Intrinsics.checkNotNullExpressionValue(appBar, "appBar");
                int currentId = destination.getId();
                // 8 is GONE and visible holds 0, VISIBLE. For example, nav_sign_in_or_register
                // hides the app bar, while any screen other than it and the video shows it.
                appBar.setVisibility(currentId == R.id.nav_welcome_video || currentId == R.id.nav_sign_in_or_register ? 8 : visible);
                return;
            }
        }
    }
}
