/*
 * Hosts the landing navigation graph inside a drawer layout and keeps the toolbar, drawer and app
 * bar in step with the current destination. onCreate inflates activity_landing and binds its views
 * one at a time. If a view is missing, it throws with that view's resource name. Otherwise it
 * starts observing the view model's UI events and customer data, then reports whether location
 * permission is granted. setupNavigation, reached through navigateTo, installs a graph with a
 * chosen start destination and registers the activity as the destination listener. From then on,
 * onDestinationChanged updates the drawer check marks, back icon and address bar, and sends a
 * refresh or logout event to LandingActivityViewModel. The toolbar's home item is handled by
 * handleBack, which peels off one layer per press.
 */
package com.calteza.ui.landing;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.navigation.NavigationView;
import com.calteza.donersepeti.R;
import com.calteza.ui.base.AppLifecycleEventImpl;
import com.calteza.ui.home.HomeFragment;
import com.calteza.ui.home.HomeViewModel;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.ToolbarAddressView;

import app.action.ColorTokens;

import app.coroutines.TextBindingAdapter;

import app.ui.delegate.ComponentActivityBase;
import app.ui.delegate.CreationExtrasFactory;
import app.ui.delegate.ViewModelLookup;

import app.ui.binding.HomeFragmentBinding;


import app.common.LocationHelper;
import app.common.LocationOptions;
import app.common.OptionsCallback;
import app.common.LocationStatus;

import flow.MutableStateFlow;

import app.home.SearchClearClicked;
import home.SearchMode;
import home.SearchModeMapping;
import app.home.SearchPerformed;

import java.util.HashSet;

import kotlin.jvm.internal.Reflection;

import app.landing.AlwaysFalseProvider;
import app.landing.DrawerUpdate;
import app.action.MainScreen;
import app.ui.delegate.Screen;
import app.landing.NotificationRegistrar;
import app.landing.LandingCallback;
import app.landing.LandingCustomerObserver;
import app.landing.LogoutEvent;
import app.landing.OnViewCreate;
import app.landing.RefreshEvent;

import bindings.LoginPromptBinding;

import app.core.MiscHelpers;

import app.flow2.LoadingView;

import shared.CoroutineKt;
import shared.ProductOptionBinding;

import app.tasks.ConfigFlag;

import app.utils.AppUtils;

/**
 * Implements the destination listener for toolbar and drawer updates, OptionsCallback so location
 * options reach the LocationHelper, and LoadingView for the app bar elevation.
 */
public final class LandingActivity extends ComponentActivityBase implements NavController.OnDestinationChangedListener, OptionsCallback, LoadingView {
    /**
     * Resolved on the first getViewModel call and then cached by ViewModelLazy. It is built in the
     * constructor, so it exists before onCreate runs.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreate only after every required view is found, and cleared in onDestroy. Methods
     * that read it are only valid between those two calls.
     */
    public d_2 binding;
    /**
     * Wraps header 0 of the navigation view and is built after setContentView in onCreate.
     */
    public ProductOptionBinding headerBinding;
    /**
     * Created in onCreate, and accept forwards location options to it, so accept must not run
     * before onCreate.
     */
    public LocationHelper locationHelper;
    public final int navHostId = R.id.landing_nav_host_fragment;
    /**
     * Added as a lifecycle observer in onCreate, with its observer field pointed at the view
     * model's lifecycleState.
     */
    public final AppLifecycleEventImpl appLifecycleEvents = new AppLifecycleEventImpl();
    public Menu menu;
    public static final int DEFAULT_TAG = 0;

    public LandingActivity() {
        super(2);
        // ViewModelLazy takes the class, then producers for the store, the factory and the
        // creation extras. Nothing is created until getValue is called.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LandingActivityViewModel.class), new ViewModelLookup(this, 5), new ViewModelLookup(this, 4), new CreationExtrasFactory(this, 2));
    }

    /**
     * Each call inflates a fresh graph, so the start destination changes only through this method.
     * For example, navigateTo(activity, R.id.nav_home) sets nav_home as the start, and setGraph
     * replaces the current graph so the controller shows that destination.
     */
    public static final void setupNavigation(LandingActivity activity, int destinationId) {
        NavController nav = activity.getNavController();
        NavGraph navGraph = nav.getNavInflater().inflate(R.navigation.nav_graph_landing);
        navGraph.setStartDestination(destinationId);
        activity.getNavController().setGraph(navGraph, null);
        d_2 binding = activity.binding;
        // The support action bar must be set before setupActionBarWithNavController, which then
        // drives its title and up button.
        activity.setSupportActionBar((MaterialToolbar) binding.g);
        NavController nav2 = activity.getNavController();
        NavGraph g = activity.getNavController().getGraph();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // Only the start destination counts as top level. It shows no up arrow, while every other
        // destination in the graph does.
        topLevelDestinations.add(NavGraph.findStartDestination(g).getId());
        // The fallback listener supplies the result NavigationUI uses when the graph itself cannot
        // handle up navigation.
        AppBarConfiguration config = new AppBarConfiguration.Builder(topLevelDestinations)
                .setFallbackOnNavigateUpListener(() -> (Boolean) AlwaysFalseProvider.ALWAYS_FALSE.invoke())
                .build();
        NavigationUI.setupActionBarWithNavController(activity, nav2, config);
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
        // The activity follows each destination change (drawer check marks, toolbar, cart item);
        // it is registered once, however often the graph is set.
        activity.getNavController().removeOnDestinationChangedListener(activity);
        activity.getNavController().addOnDestinationChangedListener(activity);
    }

    @Override
    public boolean onSupportNavigateUp() {
        boolean res;
        // Short-circuit evaluation asks the superclass only when the controller could not move up,
        // for example at the start destination.
        if ((getNavController().navigateUp() || super.onSupportNavigateUp())) {
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public int getNavHostId() {
        return this.navHostId;
    }

    /**
     * The drawer opens from the end edge, matching the isDrawerOpen(END) check in handleBack, and
     * true animates the close.
     */
    public void closeDrawer() {
        d_2 binding = this.binding;
        DrawerLayout layout = (DrawerLayout) binding.e;
        layout.closeDrawer(GravityCompat.END, true);
    }

    public LandingActivityViewModel getViewModel() {
        return (LandingActivityViewModel) viewModel.getValue();
    }

    /**
     * Switches the landing graph's start destination (LandingStateHandler: home or the permission
     * screen).
     */
    public static void navigateTo(LandingActivity activity, int destinationId) {
        setupNavigation(activity, destinationId);
    }

    /** What registers the landing for push notifications once home shows (LandingStateHandler). */
    public NotificationRegistrar getRegistrar() {
        return new NotificationRegistrar();
    }

    /** Applies the drawer's user state (the view model's stateFlow) to the drawer. */
    public void handleDrawerUpdate() {
        // The view model creates this flow with null, so no drawer update runs until a first user
        // state arrives.
        Object state = getViewModel().stateFlow.getValue();
        if (state != null) {
            new DrawerUpdate(this, null).invoke(state, null);
        }
    }

    /** Opens the address screen at its list (AddressMissingHandler, when no address is set). */
    public static void openAddressPicker(LandingActivity activity) {
        // Goes through the view model's events rather than calling the nav controller directly.
        activity.getViewModel().events.q(new MainScreen(Screen.LIST, false, false));
    }

    /** The view model under the name the Kotlin collectors call. */
    public LandingActivityViewModel viewModel() {
        return getViewModel();
    }

    /**
     * A null destination counts as not home. For example, nav_favorites or null sends
     * RefreshEvent, while nav_home sends LogoutEvent.
     */
    public void handleDestination(NavDestination destination) {
        boolean refresh;
        Integer valueOf;
        if (destination != null) {
            valueOf = Integer.valueOf(destination.getId());
        } else {
            valueOf = null;
        }
        if (!((valueOf != null) && valueOf.intValue() == R.id.nav_home)) {
            refresh = true;
        } else {
            refresh = false;
        }
        if (refresh) {
            getViewModel().onEvent(RefreshEvent.INSTANCE);
        } else {
            getViewModel().onEvent(LogoutEvent.INSTANCE);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // true selects elevation_none and false selects elevation_medium. onDestinationChanged
        // always passes true, so every destination change flattens the app bar.
        float radius = getResources().getDimension(loading ? R.dimen.elevation_none : R.dimen.elevation_medium);
        d_2 landingBinding = this.binding;
        ((AppBarLayout) landingBinding.b).setElevation(radius);
    }

    /**
     * Order matters: an open keyboard is hidden first, then an open end drawer is closed, and only
     * then does navigation happen, so each press undoes one layer.
     */
    public void handleBack() {
        d_2 landingBinding = this.binding;
        DrawerLayout rootView = (DrawerLayout) landingBinding.a;

        if (AppUtils.isImeVisible(rootView)) {
            d_2 landingBinding2 = this.binding;
            DrawerLayout rootView2 = (DrawerLayout) landingBinding2.a;

            AppUtils.hideKeyboard(rootView2);
        } else {
            d_2 landingBinding3 = this.binding;

            DrawerLayout drawerLayout = (DrawerLayout) landingBinding3.e;
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                closeDrawer();
            } else {
                NavDestination currentDestination = getNavController().getCurrentDestination();
                // Away from home the back stack is popped. On home, the press acts on the search
                // state instead.
                if ((currentDestination != null && currentDestination.getId() == R.id.nav_home)) {
                    Fragment currentFragment = getCurrentFragment();
                    // If the shown fragment is not a HomeFragment, the press does nothing.
                    if (!(currentFragment instanceof HomeFragment)) {
                        currentFragment = null;
                    }
                    HomeFragment homeFragment = (HomeFragment) currentFragment;
                    if (homeFragment != null) {
                        // first throws on an empty replay cache, so this needs searchMode to have
                        // emitted at least once.
                        SearchMode searchMode = (SearchMode) kotlin.collections.CollectionsKt.first(homeFragment.getHomeViewModel().searchMode.getReplayCache());
                        // The mode's ordinal is mapped through SearchModeMapping. Mapped value 1
                        // finishes the activity, and every other value works on the search
                        // keyword.
                        switch (SearchModeMapping.VALUES[searchMode.ordinal()]) {
                            case 1:
                                finish();
                                break;
                            default:
                                HomeFragmentBinding binding = homeFragment.binding;

                                // Two presses are needed. With keyword "abc", the first press
                                // clears the field and sends SearchPerformed with an empty query.
                                // The next press finds it empty and sends SearchClearClicked.
                                if (binding.searchLookup.getKeyword().length() > 0) {
                                    HomeFragmentBinding binding2 = homeFragment.binding;
                                    binding2.searchLookup.setSearchKeyword("");
                                    homeFragment.getHomeViewModel().onEvent(new SearchPerformed(""));
                                } else {
                                    HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                                    HomeFragmentBinding binding3 = homeFragment.binding;
                                    // This branch requires an empty keyword, so the flag passed
                                    // here is always true.
                                    homeViewModel.onEvent(new SearchClearClicked(binding3.searchLookup.getKeyword().length() == 0));
                                }
                                break;
                        }
                    }
                } else {
                    getNavController().popBackStack();
                }
            }
        }
    }

    /**
     * Registered by setupNavigation and called for each destination the controller moves to.
     */
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        handleDestination(destination);
        setLoading(true);
        NavigationView navigationView = (NavigationView) this.binding.f;
        // The old check is cleared first, so destinations other than favorites, order list and
        // profile leave no drawer item checked.
        MenuItem checkedItem = navigationView.getCheckedItem();
        if (checkedItem != null) {
            checkedItem.setChecked(false);
        }
        int destinationId = destination.getId();
        if (destinationId == R.id.nav_favorites) {
            ((NavigationView) this.binding.f).setCheckedItem(R.id.drawer_favorites);
        } else if (destinationId == R.id.nav_order_list) {
            ((NavigationView) this.binding.f).setCheckedItem(R.id.drawer_order_list);
        } else if (destinationId == R.id.nav_profile) {
            ((NavigationView) this.binding.f).setCheckedItem(R.id.drawer_profile);
        }
        d_2 binding2 = this.binding;
        // The back icon is shown everywhere except the location permission screen and home, where
        // the navigation icon is removed.
        if ((destination.getId() != R.id.nav_permission_location) && destination.getId() != R.id.nav_home) {
            ((MaterialToolbar) binding2.g).setNavigationIcon(R.drawable.ic_nav_back);
            MaterialToolbar toolbar = (MaterialToolbar) binding2.g;

            Drawable mutate = toolbar.getNavigationIcon();
            if (mutate != null) {
                // The tint is applied to the drawable just set, so it is reapplied on every change
                // that shows the back icon.
                mutate.setTint(ColorTokens.ICON);
            }
        } else {
            ((MaterialToolbar) binding2.g).setNavigationIcon((Drawable) null);
        }

        ToolbarAddressView addressLayout = (ToolbarAddressView) binding2.h;
        // The address bar shows only on home. Elsewhere it is GONE and takes no layout space.
        addressLayout.setVisibility(destination.getId() == R.id.nav_home ? View.VISIBLE : View.GONE);
    }

    @Override
    public void accept(LocationOptions locationParams) {
        // Relies on locationHelper from onCreate, so options must not arrive before the activity
        // is created.
        this.locationHelper.checkSettings(locationParams);
    }

    @Override
    public void showError(String error) {
        // The error text is shown in place of the toolbar title.
        d_2 landingBinding = this.binding;
        ((MaterialToolbar) landingBinding.g).setTitle(error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Content draws behind the system bars, so the layout's views must deal with insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        MutableStateFlow lifecycleState = getViewModel().lifecycleState;
        AppLifecycleEventImpl impl = this.appLifecycleEvents;
        // Links the activity lifecycle to the view model's lifecycleState through the observer's
        // field.
        getLifecycle().addObserver(impl);
        impl.observer = lifecycleState;
        this.locationHelper = new LocationHelper(this, new LandingCallback(this, 0));
        // Inflated without a parent, because the root itself becomes the content view below.
        View view = getLayoutInflater().inflate(R.layout.activity_landing, null, false);
        // Bind the views of activity_landing; a missing one is reported by its resource name.
        int missingId = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ConfigFlag.findChildViewById(view, R.id.app_bar_layout);
        // missingId always holds the id being checked, and each failed lookup breaks out to the
        // throw after this block. For example, a missing toolbar sets missingId to R.id.toolbar,
        // and the message ends in :id/toolbar.
        missing:
        {
            if (appBarLayout != null) {
                missingId = R.id.coordinatorLayout;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ConfigFlag.findChildViewById(view, R.id.coordinatorLayout);
                if (coordinatorLayout != null) {
                    missingId = R.id.custom_drawer_layout;
                    View customDrawer = ConfigFlag.findChildViewById(view, R.id.custom_drawer_layout);
                    if (customDrawer != null) {
                        // The drawer's own children are looked up inside customDrawer and reported
                        // through drawerMissingId by a separate throw.
                        int drawerMissingId = R.id.desc_text;
                        AppTextView descText = (AppTextView) ConfigFlag.findChildViewById(customDrawer, R.id.desc_text);
                        if (descText != null) {
                            drawerMissingId = R.id.linearLayout7;
                            LinearLayout linearLayout = (LinearLayout) ConfigFlag.findChildViewById(customDrawer, R.id.linearLayout7);
                            if (linearLayout != null) {
                                drawerMissingId = R.id.login_button;
                                AppButton loginButton = (AppButton) ConfigFlag.findChildViewById(customDrawer, R.id.login_button);
                                if (loginButton != null) {
                                    drawerMissingId = R.id.profile_image;
                                    AppImageView profileImage = (AppImageView) ConfigFlag.findChildViewById(customDrawer, R.id.profile_image);
                                    if (profileImage != null) {
                                        drawerMissingId = R.id.register_button;
                                        AppButton registerButton = (AppButton) ConfigFlag.findChildViewById(customDrawer, R.id.register_button);
                                        if (registerButton != null) {
                                            LoginPromptBinding drawerBinding = new LoginPromptBinding((ConstraintLayout) customDrawer, descText,
                                                    linearLayout, loginButton, profileImage, registerButton, 11);
                                            // The inflated root is the DrawerLayout, and it is
                                            // passed to the binding twice.
                                            DrawerLayout drawerLayout = (DrawerLayout) view;
                                            NavigationView navigationView = (NavigationView) ConfigFlag.findChildViewById(view, R.id.nav_view);
                                            if (navigationView != null) {
                                                MaterialToolbar toolbar = (MaterialToolbar) ConfigFlag.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    ToolbarAddressView addressView = (ToolbarAddressView) ConfigFlag.findChildViewById(view,
                                                            R.id.toolbar_address_layout);
                                                    if (addressView != null) {
                                                        this.binding = new d_2(drawerLayout, appBarLayout, coordinatorLayout, drawerBinding,
                                                                drawerLayout, navigationView, toolbar, addressView);
                                                        // The content view is set before the header is read
                                                        // and before any observer below can touch the views.
                                                        setContentView(drawerLayout);
                                                        // Header 0 of the navigation view. Its two text
                                                        // views get a third throw, which reports
                                                        // headerMissingId.
                                                        View headerView = ((NavigationView) this.binding.f).getHeaderView(0);
                                                        int headerMissingId = R.id.email_text;
                                                        AppTextView emailText = (AppTextView) ConfigFlag.findChildViewById(headerView, R.id.email_text);
                                                        if (emailText != null) {
                                                            headerMissingId = R.id.full_name_text;
                                                            AppTextView fullNameText = (AppTextView) ConfigFlag.findChildViewById(headerView,
                                                                    R.id.full_name_text);
                                                            if (fullNameText != null) {
                                                                this.headerBinding = new ProductOptionBinding((FrameLayout) headerView, emailText,
                                                                        fullNameText, 13);

                                                                // observeState receives the view model's uiEvents
                                                                // converted to LiveData.
                                                                observeState(TextBindingAdapter.asLiveData(getViewModel().uiEvents));

                                                                // Customer observation is launched in the activity's
                                                                // lifecycle scope.
                                                                CoroutineKt.launch(ConfigFlag.getLifecycleScope(this), null, 0, new LandingCustomerObserver(this, null), 3);

                                                                // Sent last, once the bindings and observers are in
                                                                // place. The flag is true only when the permission
                                                                // state is PERMISSION_GRANTED.
                                                                getViewModel().onEvent(new OnViewCreate(MiscHelpers.locationPermissionState(this) == LocationStatus.PERMISSION_GRANTED));
                                                                return;
                                                            }
                                                        }
                                                        String resourceName = headerView.getResources().getResourceName(headerMissingId);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                    }
                                                    missingId = R.id.toolbar_address_layout;
                                                    break missing;
                                                }
                                                missingId = R.id.toolbar;
                                                break missing;
                                            }
                                            missingId = R.id.nav_view;
                                            break missing;
                                        }
                                    }
                                }
                            }
                        }
                        String resourceName = customDrawer.getResources().getResourceName(drawerMissingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached from every break missing. getResourceName returns the full package:type/entry
        // form used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view references along with the views, so no later code may read binding.
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean z;
        // The toolbar's home or up item acts as a back press. It hides the keyboard, closes the
        // drawer or clears search before navigating, and true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            handleBack();
            z = true;
        } else {
            z = super.onOptionsItemSelected(item);
        }
        return z;
    }
}
