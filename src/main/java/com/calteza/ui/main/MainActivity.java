/*
 * Hosts the main navigation graph under an app bar with a toolbar, and turns back presses and the
 * toolbar's up arrow into a chain of local actions that are tried before any navigation. onCreate
 * builds the view binding by hand and installs it. It then registers a back callback, a menu
 * provider, an observer on the view model's events, and two lifecycle-scoped collectors. The
 * binding field is shared by every view method and exists only from onCreate until onDestroy, so
 * those methods must only run in between. onDestinationChanged maps a destination id to a cart
 * menu state and sends it to the view model as an event.
 */
package com.calteza.ui.main;

import androidx.navigation.ui.NavigationUI;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.DispatchLambda2;

import checks.Checks;

import collection.KotlinClasses;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calteza.donersepeti.R;
import com.calteza.model.ActionMenu$Cart$State;
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment;
import com.calteza.ui.views.SearchLookupView;

import app.coroutines.TextBindingAdapter;

import app.ui.delegate.ComponentActivityBase;
import app.ui.delegate.CreationExtrasFactory;
import androidx.navigation.ui.AppBarConfiguration;
import app.ui.delegate.ViewModelLookup;

import app.restaurant.details.PaymentStep;
import app.restaurant.details.SearchTextCleared;

import app.flow2.LoadingView;

import androidx.appcompat.app.ActionBar;

import java.util.HashSet;

import jobs.CoroutineKt;

import layouts.ActivityMainBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import app.ui.navigation.CartMenuVisibilityChanged;
import app.ui.navigation.DestinationListener;
import navigation.EventCollector;
import app.ui.navigation.FalseProvider;
import navigation.StateCollector;

import app.ui.binding.RestaurantDetailsBinding;

import styling.TextViewStyler;

import app.tasks.ConfigFlag;

import app.utils.AppUtils;

public final class MainActivity extends ComponentActivityBase implements LoadingView {
  /**
   * Non-null only between onCreate and onDestroy; every reader passes it through
   * Checks.checkNotNull, so any use outside that window fails.
   */
  public ActivityMainBinding binding;
  public final int navHostFragmentId;

  /**
   * Resolves the view model on the first getViewModel call and returns that same instance
   * afterwards.
   */
  public final ViewModelLazy viewModelDelegate;

  public Menu menu;

  public static final int DEFAULT_ZERO = 0;

  public MainActivity() {
    super(3);
    this.navHostFragmentId = R.id.main_nav_host_fragment;
    ViewModelLookup viewModelLookup = new ViewModelLookup(this, 6);
    this.viewModelDelegate = new ViewModelLazy(KotlinClasses.of(MainActivityViewModel.class), new ViewModelLookup(this, 7), viewModelLookup, new CreationExtrasFactory(this, 3));
  }

  @Override
  public final int getNavHostId() {
    return this.navHostFragmentId;
  }

  public final MainActivityViewModel getViewModel() {
    return (MainActivityViewModel) this.viewModelDelegate.getValue();
  }

  /**
   * Sends exactly one CartMenuVisibilityChanged event per call: nav_cart gives SHOW_CLEAR_CART,
   * nav_product or nav_restaurant_details gives SHOW_CART, and any other id gives HIDE.
   */
  public final void onDestinationChanged(final int destination) {
    if (destination == R.id.nav_cart) {
      getViewModel().onEvent(new CartMenuVisibilityChanged(ActionMenu$Cart$State.SHOW_CLEAR_CART));
    } else if (destination == R.id.nav_product || destination == R.id.nav_restaurant_details) {
      getViewModel().onEvent(new CartMenuVisibilityChanged(ActionMenu$Cart$State.SHOW_CART));
    } else {
      getViewModel().onEvent(new CartMenuVisibilityChanged(ActionMenu$Cart$State.HIDE));
    }
  }

  /**
   * Each step below consumes the press and returns, so only the first match runs. It closes the
   * keyboard over the activity. On the restaurant details screen it then closes the keyboard
   * there, clears a non-empty search, or expands a collapsed app bar. Only when none of these
   * applies does it navigate.
   */
  public final void handleBackNavigation() {
    ActivityMainBinding binding = this.binding;
    Checks.checkNotNull(binding);
    CoordinatorLayout getRoot = (CoordinatorLayout) binding.root;
    Checks.checkNotNullValue(getRoot, "getRoot(...)");
    if (AppUtils.isImeVisible(getRoot)) {
      ActivityMainBinding binding1 = this.binding;
      Checks.checkNotNull(binding1);
      CoordinatorLayout getRoot1 = (CoordinatorLayout) binding1.root;
      Checks.checkNotNullValue(getRoot1, "getRoot(...)");
      AppUtils.hideKeyboard(getRoot1);
      return;
    }
    // getCurrentDestination can return null; the details-specific steps are then skipped and
    // control goes straight to navigation.
    NavDestination currentDestination = getNavController().getCurrentDestination();
    if (currentDestination != null && currentDestination.getId() == R.id.nav_restaurant_details) {
      RestaurantDetailsFragment detailsFragment = null;
      Fragment fragment = getCurrentFragment();
      // If the visible fragment is not a RestaurantDetailsFragment, detailsFragment stays null and
      // control falls through to navigation.
      if (fragment instanceof RestaurantDetailsFragment) {
        detailsFragment = (RestaurantDetailsFragment) fragment;
      }

      if (detailsFragment != null) {
        RestaurantDetailsBinding detailsBinding = detailsFragment.binding;
        Checks.checkNotNull(detailsBinding);
        CoordinatorLayout detailsRoot = (CoordinatorLayout) detailsBinding.root;
        Checks.checkNotNullValue(detailsRoot, "getRoot(...)");
        if (AppUtils.isImeVisible(detailsRoot)) {
          RestaurantDetailsBinding detailsBinding1 = detailsFragment.binding;
          Checks.checkNotNull(detailsBinding1);
          CoordinatorLayout detailsRoot1 = (CoordinatorLayout) detailsBinding1.root;
          Checks.checkNotNullValue(detailsRoot1, "getRoot(...)");
          AppUtils.hideKeyboard(detailsRoot1);
          return;
        }

        RestaurantDetailsBinding detailsBinding2 = detailsFragment.binding;
        Checks.checkNotNull(detailsBinding2);
        // A search with at least one character is cleared through the fragment's view model
        // instead of leaving; a later press with an empty keyword moves on to the next check.
        if (((SearchLookupView) detailsBinding2.searchLookupView).getKeyword().length() > 0) {
          detailsFragment.getViewModel().handleIntent(new SearchTextCleared(false));
          return;
        }

        // A collapsed app bar is expanded before the screen is left, so the user gets the header
        // back first.
        if (detailsFragment.appBarState == PaymentStep.COLLAPSED) {
          RestaurantDetailsBinding detailsBinding3 = detailsFragment.binding;
          Checks.checkNotNull(detailsBinding3);
          ((AppBarLayout) detailsBinding3.appBarLayout).setExpanded(true);
          return;
        }
      }
    }

    // With no previous back stack entry there is nothing to go up to, so the activity finishes
    // instead of calling navigateUp.
    if (getNavController().getPreviousBackStackEntry() == null) finish();
    else getNavController().navigateUp();
  }

  /**
   * Makes the toolbar the support action bar and binds it to the nav controller, with only the
   * graph's start destination as top level, so the up arrow shows on every other destination.
   */
  public final void setupNavigation() {
    ActivityMainBinding binding = this.binding;
    Checks.checkNotNull(binding);
    MaterialToolbar toolbar = (MaterialToolbar) binding.toolbar;
    this.setSupportActionBar(toolbar);
    NavController navController = this.getNavController();
    NavGraph graph = this.getNavController().getGraph();
    FalseProvider provider = FalseProvider.INSTANCE;
    HashSet<Integer> topLevelDestinations = new HashSet<>();
    topLevelDestinations.add(NavGraph.findStartDestination(graph).getId());
    // When navigateUp cannot go up, the fallback answers with whatever
    // FalseProvider.INSTANCE.invoke returns.
    AppBarConfiguration.OnNavigateUpListener fallback = () -> (Boolean) provider.invoke();
    NavigationUI.setupActionBarWithNavController(this, navController, new AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(fallback).build());
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.show();
    }

    getNavController().addOnDestinationChangedListener(new DestinationListener(this, 0));
  }

  @Override
  public final void setLoading(final boolean loading) {
    ActivityMainBinding binding = this.binding;
    Checks.checkNotNull(binding);
    // Loading drops the app bar to elevation_none, otherwise it uses elevation_medium;
    // getDimension turns the resource into pixels.
    int elevation = loading ? R.dimen.elevation_none : R.dimen.elevation_medium;
    ((AppBarLayout) binding.appBarLayout).setElevation(getResources().getDimension(elevation));
  }

  @Override
  public final void showError(final String message) {
    ActivityMainBinding binding = this.binding;
    Checks.checkNotNull(binding);
    MaterialToolbar toolbar = (MaterialToolbar) binding.toolbar;
    // The error text replaces the toolbar title; nothing here restores the earlier title.
    toolbar.setTitle(message);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Passing false lets content draw behind the system bars, leaving insets to the views.
    TextViewStyler.setDecorFitsSystemWindows(getWindow(), false);
    View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
    CoordinatorLayout root = (CoordinatorLayout) view;
    // missingId is updated before each lookup, so a failed lookup throws an exception naming
    // exactly that view.
    int missingId = R.id.app_bar_layout;
    AppBarLayout appBarLayout = (AppBarLayout) ConfigFlag.findChildViewById(view, R.id.app_bar_layout);
    if (appBarLayout != null) {
      missingId = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ConfigFlag.findChildViewById(view, R.id.toolbar);
      if (toolbar != null) {
        // Assigned before the registrations below; handleBackNavigation, setLoading and showError
        // all read it and fail the null check without it.
        this.binding = new ActivityMainBinding(root, root, appBarLayout, toolbar);
        this.setContentView(root);
        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        Checks.checkNotNullValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        TextBindingAdapter.addBackCallback(onBackPressedDispatcher, this, new DispatchLambda2(this, 12));
        this.addMenuProvider(new androidx.fragment.app.i0_2(this, 2));
        this.observeState(TextBindingAdapter.toFlow(getViewModel().events));
        // Both collectors run in the activity's lifecycle scope and start only after the binding
        // exists.
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(this), null, 0, new EventCollector(this, null), 3);
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(this), null, 0, new StateCollector(this, null), 3);
        return;
      }
    }
    // For example, if app_bar_layout is found but toolbar is not, missingId is R.id.toolbar and
    // the message names the toolbar resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    // Cleared so the activity stops referencing its views; any later binding use fails the null
    // check.
    this.binding = null;
    super.onDestroy();
  }

  @Override
  public final boolean onOptionsItemSelected(final MenuItem item) {
    Checks.checkNotNullParameter(item, "item");
    // The up arrow (android.R.id.home) goes through handleBackNavigation, so it can close the
    // keyboard or clear a search before navigating; returning true marks it handled.
    if (item.getItemId() == android.R.id.home) {
      handleBackNavigation();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
