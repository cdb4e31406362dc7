/*
 * Hosts the onboarding navigation graph and can jump from the welcome video straight to sign-in or
 * registration, based on a destinationScreen extra in the launching intent. onCreate builds the
 * binding by hand, applies that jump, then binds the toolbar to the nav controller with the start
 * destination as the only top-level screen. The activity-result launcher and the SMS receiver are
 * created at construction time. PassCodeFragment registers and unregisters that receiver through
 * this activity.
 */
package com.calteza.ui.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import navigation.Destination;
import boarding.OnBoardingHost;

import checks.Checks;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calteza.donersepeti.R;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.delegate.ComponentActivityBase;

import androidx.navigation.NavGraph;

import holders.MapDelegateState;
import holders.ProviderFactory;

import java.util.HashSet;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.navigation.DestinationListener;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.tasks.ConfigFlag;
import app.tasks.ConnectivityBroadcastReceiver;

public final class OnBoardingActivity extends ComponentActivityBase implements OnBoardingHost {
  public MapDelegateState binding;
  public final int navHostFragmentId;
  public static final int DEFAULT_ZERO = 0;
  /**
   * Registered in the constructor because an activity-result launcher must be registered before
   * the activity reaches the started state.
   */
  public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> permissionLauncher;
  /**
   * PassCodeFragment registers this receiver in its onResume and unregisters it in its onPause.
   */
  public final ConnectivityBroadcastReceiver smsReceiver;

  public OnBoardingActivity() {
    super(4);
    this.navHostFragmentId = R.id.on_boarding_nav_host_fragment;
    StartActivityForResult contract = new StartActivityForResult();
    ProviderFactory registry = new ProviderFactory(this, 23);
    this.permissionLauncher = this.registerForActivityResult(contract, registry);
    this.smsReceiver = new ConnectivityBroadcastReceiver(this, 5);
  }

  @Override
  public final int getNavHostId() {
    return this.navHostFragmentId;
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = this.getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
    ConstraintLayout root = (ConstraintLayout) view;
    // missingId is moved to each view before its lookup, so the exception at the end names the
    // view that was not found.
    int missingId = R.id.app_bar;
    AppBarLayout appBar = (AppBarLayout) ConfigFlag.findChildViewById(view, R.id.app_bar);
    if (appBar != null) {
      missingId = R.id.toolbar;
      MaterialToolbar toolbarView = (MaterialToolbar) ConfigFlag.findChildViewById(view, R.id.toolbar);
      if (toolbarView != null) {
        this.binding = new MapDelegateState(root, root, appBar, toolbarView);
        this.setContentView(root);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
          // getInt returns 0 when the key is absent, so extras without destinationScreen take the
          // sign-in branch. The value must index into Destination.values(), or the lookup throws
          // ArrayIndexOutOfBoundsException. The ordinal read back equals that index: 1 picks
          // registration and 2 or more navigates nowhere.
          int i = extras.getInt("destinationScreen");
          int screen = Destination.values()[i].ordinal();
          if (screen == 0) {
            NavDestination currentDestination = this.getNavController().getCurrentDestination();
            // The jump fires only while the current destination is the welcome video, because both
            // actions start from there.
            if (currentDestination != null && currentDestination.getId() == R.id.nav_welcome_video) {
              this.getNavController().navigate(R.id.action_welcome_video_to_sign_in, new Bundle(), null);
            }
          } else if (screen == 1) {
            NavDestination currentDestination = this.getNavController().getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.nav_welcome_video) {
              NavController navController = this.getNavController();
              String key = "customerId";
              int value = 0;
              // The register action receives a phone string and a customerId int as its arguments.
              Bundle action = new Bundle();
              String key2 = "phone";
              Object value2 = "";
              action.putString(key2, (String) value2);
              action.putInt(key, (int) value);
              navController.navigate(R.id.action_welcome_video_to_register, action, null);
            }
          }
        }

        MapDelegateState binding1 = this.binding;
        Checks.checkNotNull(binding1);
        MaterialToolbar toolbar = (MaterialToolbar) binding1.toolbar;
        Checks.checkNotNullValue(toolbar, "toolbar");
        NavController navController = this.getNavController();
        NavGraph graph = navController.getGraph();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // Only the start destination is top level, so the toolbar shows an up arrow on every other
        // onboarding screen.
        topLevelDestinations.add(NavGraph.Companion.findStartDestination(graph).getId());
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        // The toolbar is bound directly here, not through a support action bar.
        NavigationUI.setupWithNavController(toolbar, navController, configuration);
        this.getNavController().addOnDestinationChangedListener(new DestinationListener(this, 1));
        return;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy; any later binding read fails the null check.
    this.binding = null;
  }
}
