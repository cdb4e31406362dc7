/*
 * Hosts the payment navigation graph, whose start destination is picked from the view model's
 * mode, and keeps the toolbar icon, Up and back press consistent with that choice. onCreate builds
 * the view binding by hand, sets the graph, registers a back-press callback, installs the toolbar
 * as action bar and listens for destination changes. At the mode's start destination the toolbar
 * shows a close icon and going back finishes the activity. Elsewhere it shows a back icon and
 * navigates up. setLoading and showError change the app bar's elevation and the toolbar title.
 */
package com.calteza.ui.payment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.DispatchLambda2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calteza.donersepeti.R;

import app.ui.delegate.ComponentActivityBase;
import app.ui.delegate.CreationExtrasFactory;
import app.ui.delegate.ValueHolder;
import app.ui.delegate.ViewModelLookup;

import app.tasks.b_2;

import app.flow2.LoadingView;

import host.PaymentScreen;

import java.util.HashSet;

import listcard.ListCardAction;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import androidx.navigation.ui.AppBarConfiguration;

import app.ui.delegate.FalseSupplier;
import cart.mode.ListMode;

import screenbinding.ActivityPaymentBinding;

import app.action.ColorTokens;

import threed.ThreeDScreen;

import util.v_2;

public final class PaymentActivity extends ComponentActivityBase implements PaymentScreen, ThreeDScreen, ListCardAction, NavController.OnDestinationChangedListener, LoadingView {
  public ActivityPaymentBinding binding;
  public static final int DEFAULT_ZERO = 0;
  /**
   * Built in onCreate. Until then it is null, and onSupportNavigateUp ends in throw null, a
   * NullPointerException, unless v_2.j0 throws first.
   */
  public AppBarConfiguration appBarConfiguration;
  public final int navHostFragmentId;
  /**
   * ViewModelLazy creates PaymentActivityViewModel on the first getValue and caches it. In the
   * library's constructor order, the three producers supply the store, the factory and the
   * creation extras.
   */
  public final ViewModelLazy viewModel$delegate;

  public PaymentActivity() {
    super(5);
    this.navHostFragmentId = R.id.payment_nav_host_fragment;
    ViewModelLookup factoryProducer = new ViewModelLookup(this, 8);
    this.viewModel$delegate = new ViewModelLazy(ge.s_2.a(PaymentActivityViewModel.class), new ViewModelLookup(this, 9), factoryProducer, new CreationExtrasFactory(this, 4));
  }

  @Override
  public final boolean onSupportNavigateUp() {
    NavController navController = getNavController();
    AppBarConfiguration config = this.appBarConfiguration;
    if (config == null) {
      v_2.j0("appBarConfiguration");
      throw null;
    }
    AppBarConfiguration configuration = config;
    v_2.q(navController, "<this>");
    // Up first goes through x2.f_2.f with the stored configuration. Only when that returns false
    // does the default Up handling run.
    return x2.f_2.f(navController, configuration) || super.onSupportNavigateUp();
  }

  @Override
  public final int getNavHostId() {
    return this.navHostFragmentId;
  }
  public final PaymentActivityViewModel getViewModel() {
    return (PaymentActivityViewModel) this.viewModel$delegate.getValue();
  }

  // Closes the screen when the current destination is the start screen of the mode, otherwise goes up.
  public final void handleBackNavigation() {
    // These mode and destination pairs must match the ones in onDestinationChanged(), which shows the close icon at
    // the same destinations.
    if (getViewModel().mode == ListMode.LIST) {
      NavDestination currentDestination = getNavController().getCurrentDestination();
      if (currentDestination != null && currentDestination.getId() == R.id.nav_payment_list_cards) {
        // Only the list mode sets this result code before closing. The other modes finish with
        // whatever result was set earlier, or RESULT_CANCELED if none was.
        setResult(-101);
        finish();
        return;
      }
    } else if (getViewModel().mode == ListMode.ADD_CARD) {
      NavDestination currentDestination = getNavController().getCurrentDestination();
      if (currentDestination != null && currentDestination.getId() == R.id.nav_payment_add_card) {
        finish();
        return;
      }
    } else if (getViewModel().mode == ListMode.OTP) {
      NavDestination currentDestination = getNavController().getCurrentDestination();
      if (currentDestination != null && currentDestination.getId() == R.id.nav_payment_otp) {
        finish();
        return;
      }
    } else if (getViewModel().mode == ListMode.THREE_D) {
      NavDestination currentDestination = getNavController().getCurrentDestination();
      if (currentDestination != null && currentDestination.getId() == R.id.nav_payment_three_d) {
        finish();
        return;
      }
    }
    // Reached for every other mode and destination pair, for example mode LIST at any destination
    // other than nav_payment_list_cards, and pops back one level.
    getNavController().navigateUp();
  }

  @Override
  public final void setLoading(boolean flat) {
    ActivityPaymentBinding binding = this.binding;
    v_2.n(binding);
    
    // true selects elevation_none and false selects elevation_medium, applied as the app bar's
    // translationZ.
    binding.appBarLayout.setTranslationZ(getResources().getDimension(flat ? R.dimen.elevation_none : R.dimen.elevation_medium));
  }

  @Override
  public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    v_2.q(controller, "controller");
    v_2.q(destination, "destination");
    if ((getViewModel().mode == ListMode.LIST && destination.getId() == R.id.nav_payment_list_cards) ||
            (getViewModel().mode == ListMode.ADD_CARD && destination.getId() == R.id.nav_payment_add_card) || 
            (getViewModel().mode == ListMode.OTP && destination.getId() == R.id.nav_payment_otp) || 
            (getViewModel().mode == ListMode.THREE_D && destination.getId() == R.id.nav_payment_three_d)) {
      ActivityPaymentBinding binding = this.binding;
      v_2.n(binding);
      binding.toolbar.setNavigationIcon(R.drawable.ic_nav_close);
    } else {
      ActivityPaymentBinding binding = this.binding;
      v_2.n(binding);
      binding.toolbar.setNavigationIcon(R.drawable.ic_nav_back);
    }
    ActivityPaymentBinding binding = this.binding;
    v_2.n(binding);
    Drawable dr = binding.toolbar.getNavigationIcon();
    // setNavigationIcon loads a new drawable on each call, so the tint has to be applied again
    // after every change.
    if (dr != null) dr.setTint(ColorTokens.navIconTint);
  }

  @Override
  public final void showError(String title) {
    ActivityPaymentBinding binding = this.binding;
    v_2.n(binding);
    binding.toolbar.setTitle(title);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent. The root becomes the content view and serves as both the
    // binding's root and its coordinator field.
    View inflate = getLayoutInflater().inflate(R.layout.activity_payment, null, false);
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)inflate;
    int id = R.id.app_bar_layout;
    // id holds the resource looked up last, so the exception at the end names the first view that
    // was not found.
    AppBarLayout appBarLayout = (AppBarLayout)b_2.G(inflate, id);
    if (appBarLayout != null) {
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar)b_2.G(inflate, id);
      if (toolbar != null) {
        this.binding = new ActivityPaymentBinding(coordinatorLayout, coordinatorLayout, appBarLayout, toolbar);
        this.setContentView(coordinatorLayout);
        setFinishOnTouchOutside(false);

        NavController navController = this.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph_payment);
        // Must run before setGraph, which navigates straight to the graph's start destination.
        // Ordinals 0 to 3 each pick a screen; for example, ordinal 2 starts at nav_payment_otp.
        // Any other ordinal keeps the start declared in the graph.
        switch (this.getViewModel().mode.ordinal()) {
          case 0: graph.setStartDestination(R.id.nav_payment_list_cards); break;
          case 1: graph.setStartDestination(R.id.nav_payment_add_card); break;
          case 2: graph.setStartDestination(R.id.nav_payment_otp); break;
          case 3: graph.setStartDestination(R.id.nav_payment_three_d); break;
        }
        NavController navController2 = this.getNavController();
        navController2.getClass();
        navController2.setGraph(graph, null);

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        v_2.p(dispatcher, "<get-onBackPressedDispatcher>(...)");
        pe.a0_2.c(dispatcher, this, new DispatchLambda2(this, 15));

        ActivityPaymentBinding binding = this.binding;
        v_2.n(binding);
        // The toolbar is installed as action bar before r7.b_2.I receives this activity and the
        // configuration.
        setSupportActionBar(binding.toolbar);

        NavGraph navGraph = this.getNavController().getGraph();
        FalseSupplier isTopLevel = FalseSupplier.INSTANCE;
        HashSet flset = new HashSet();
        NavGraph.Companion unused = NavGraph.Companion;
        // The set holds a single id, taken from j9.b_2.g of the graph, so the configuration has
        // exactly one top-level destination. The fallback listener is a ValueHolder wrapping
        // FalseSupplier.INSTANCE.
        flset.add(j9.b_2.g(navGraph).getId());
        ValueHolder holder = new ValueHolder(3, isTopLevel);
        this.appBarConfiguration = new AppBarConfiguration.Builder(flset).setFallbackOnNavigateUpListener(holder).build();
      
        NavController navHost2 = this.getNavController();
        AppBarConfiguration config = this.appBarConfiguration;
        if (config == null) {
          v_2.j0("appBarConfiguration");
          throw null;
        }
        AppBarConfiguration configuration = config;
        r7.b_2.I(this, navHost2, configuration);

        // Added only after the binding and graph exist, because NavController calls a new listener
        // at once with the current destination, and onDestinationChanged reads the binding.
        getNavController().addOnDestinationChangedListener(this);
        observeState(pe.a0_2.Q(this.getViewModel().events));
        return;
      }
    }
    String resourceName = inflate.getResources().getResourceName(id);
    // Reached when either app bar lookup returns null. For example, a missing toolbar puts the
    // toolbar's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Cleared so the destroyed views are not held. Callbacks that read binding after this see
    // null.
    this.binding = null;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    v_2.q(item, "item");
    if (item.getItemId() == android.R.id.home) {
      // Returning true marks the home item as handled, so AppCompat does not also fall through to
      // onSupportNavigateUp for it.
      handleBackNavigation();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }}
