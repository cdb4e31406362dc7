/*
 * Shows one restaurant's details: an app bar image, a menu list, search, header tabs and a pager
 * with tabs. onCreateView finds eleven child views by ID in fragment_restaurant_details and stores
 * them with the root in the binding, or throws on the first missing one. onViewCreated attaches
 * the long-lived adapter and installs the app bar, button, search and tab listeners. It also
 * forwards view model events and starts two coroutines. It observes restaurant state, search query
 * and categories through LiveData tied to the view lifecycle, and finally asks the view model to
 * load the restaurant ID from the navigation arguments. onDestroyView undoes the attachments and
 * nulls the binding, so it must not run before onCreateView.
 */
package com.calteza.ui.restaurant.details;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.action.ColorTokens;
import app.callbacks.DispatchLambda;
import app.callbacks.DispatchLambda2;
import app.coroutines.TextBindingAdapter;
import app.order.item.RestaurantAdapter;
import app.ordersummary.FragmentViewModelSource;
import app.restaurant.details.CollectFlowCoroutine;
import app.restaurant.details.DetailsUiUpdater;
import app.restaurant.details.FragmentCollectCoroutine;
import app.restaurant.details.PaymentStep;
import app.restaurant.details.RestaurantAppBarStateListener;
import app.restaurant.details.RestaurantDetailsFragmentArgs;
import app.restaurant.details.ViewCreated;
import app.tasks.ConfigFlag;
import app.ui.binding.RestaurantDetailsBinding;

import addresslookup.FragmentExtrasSource;

import collection.TypeRefs;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.SearchLookupView;

import coroutine.CoroutineKt;

import flows.FlowBridge;

import androidx.navigation.NavArgsLazy;

import observers.ObserverAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import tabs.TabSelectionListener;

import util.Checks;

import viewmodels.AuthRepository;

public final class RestaurantDetailsFragment extends Hilt_RestaurantDetailsFragment {
    public static final int $stable = 0;
    public static final int initialValue = 0;
    /**
     * Set by onCreateView and cleared at the end of onDestroyView. Every step in between reads it.
     */
    public RestaurantDetailsBinding binding;
    /**
     * Starts at the first tab.
     */
    public int currentTab = 0;
    /**
     * Detached and set to null in onDestroyView, so a recreated view starts without a mediator.
     */
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Resolved on the first getViewModel call. It is built from three sources around this
     * fragment, tagged 12, 4 and 13.
     */
    public final ViewModelLazy viewModelLazy = AuthRepository.createViewModelLazy(this, TypeRefs.classOf(RestaurantDetailsViewModel.class), new FragmentViewModelSource(12, this), new FragmentExtrasSource(this, 4),
            new FragmentViewModelSource(13, this));
    /**
     * Supplies the RestaurantDetailsFragmentArgs whose restaurantId is sent to the view model at
     * the end of onViewCreated.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(TypeRefs.classOf(RestaurantDetailsFragmentArgs.class), new FragmentViewModelSource(14, this));
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached each time
     * the view is recreated.
     */
    public final RestaurantAdapter adapter = new RestaurantAdapter(7);
    /**
     * Starts at PaymentStep.IDLE.
     */
    public PaymentStep appBarState = PaymentStep.IDLE;
    public String pendingQuery;

    public final RestaurantDetailsViewModel getViewModel() {
        // The first call creates or fetches the view model. Later calls return the same instance.
        return (RestaurantDetailsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.requireParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_restaurant_details, container, false);
        // i always holds the ID being looked up, so after a failed lookup the exception names that
        // resource.
        int i = R.id.app_bar_image;
        ImageView imageView = (ImageView) ConfigFlag.findChildById(inflate, i);
        if (imageView != null) {
            i = R.id.back_to_grid_button;
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ConfigFlag.findChildById(inflate, i);
            if (extendedFloatingActionButton != null) {
                i = R.id.header_tab_layout;
                HeaderTabLayout headerTabLayout = (HeaderTabLayout) ConfigFlag.findChildById(inflate, i);
                if (headerTabLayout != null) {
                    i = R.id.restaurant_details_app_bar;
                    AppBarLayout appBarLayout = (AppBarLayout) ConfigFlag.findChildById(inflate, i);
                    if (appBarLayout != null) {
                        // The inflated root is the CoordinatorLayout. It is passed twice to the
                        // binding, once as root and once as the coordinator field.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        i = R.id.restaurant_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ConfigFlag.findChildById(inflate, i);
                        if (recyclerView != null) {
                            i = R.id.search_layout;
                            AppCardView appCardView = (AppCardView) ConfigFlag.findChildById(inflate, i);
                            if (appCardView != null) {
                                i = R.id.search_lookup_view;
                                SearchLookupView searchLookupView = (SearchLookupView) ConfigFlag.findChildById(inflate, i);
                                if (searchLookupView != null) {
                                    i = R.id.tab_layout;
                                    TabLayout tabLayout = (TabLayout) ConfigFlag.findChildById(inflate, i);
                                    if (tabLayout != null) {
                                        i = R.id.toolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ConfigFlag.findChildById(inflate, i);
                                        if (materialToolbar != null) {
                                            i = R.id.toolbar_layout;
                                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ConfigFlag.findChildById(inflate, i);
                                            if (collapsingToolbarLayout != null) {
                                                i = R.id.view_pager;
                                                ViewPager2 viewPager2 = (ViewPager2) ConfigFlag.findChildById(inflate, i);
                                                if (viewPager2 != null) {
                                                    // Thirteen arguments: the coordinator, the eleven
                                                    // found views in lookup order, and the coordinator
                                                    // again in sixth place.
                                                    this.binding = new RestaurantDetailsBinding(coordinatorLayout, imageView, extendedFloatingActionButton, headerTabLayout, appBarLayout, coordinatorLayout, recyclerView, appCardView, searchLookupView, tabLayout, materialToolbar, collapsingToolbarLayout, viewPager2);
                                                    Checks.requireResult(coordinatorLayout, "getRoot(...)");
                                                    return coordinatorLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if view_pager is missing, i is
        // R.id.view_pager and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Reverses the mediator's attach: it unregisters its adapter observer, page callback and
        // tab listener.
        TabLayoutMediator mediator = this.tabLayoutMediator;
        // The mediator may be null if none was created for this view. The null check keeps detach
        // from running on nothing.
        if (mediator != null) {
            mediator.detach();
        }
        // Clearing it means a second onDestroyView cannot detach the same mediator again.
        this.tabLayoutMediator = null;
        RestaurantDetailsBinding binding2 = this.binding;
        // From here the binding must still be set. The pager adapter is cleared after the mediator
        // has detached.
        Checks.requireNotNull(binding2);
        ((ViewPager2) binding2.viewPager).setAdapter(null);
        RestaurantDetailsBinding binding3 = this.binding;
        // Unsetting the adapter lets the RecyclerView unregister from it, so the adapter, which
        // outlives the view, stops referring to the destroyed list.
        Checks.requireNotNull(binding3);
        ((RecyclerView) binding3.recyclerView).setAdapter(null);
        RestaurantDetailsBinding binding4 = this.binding;
        // Removes the TabSelectionListener added in onViewCreated, along with any other tab
        // listeners.
        Checks.requireNotNull(binding4);
        ((TabLayout) binding4.tabLayout).clearOnTabSelectedListeners();
        // Cleared last because every step above reads the binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireParameter(view, "view");
        RestaurantDetailsBinding binding = this.binding;
        // Reattaches the fragment-owned adapter, which onDestroyView detached.
        Checks.requireNotNull(binding);
        ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
        RestaurantDetailsBinding binding2 = this.binding;
        // The offset listener is handed this fragment, so it can act on the fragment when the app
        // bar scrolls.
        Checks.requireNotNull(binding2);
        ((AppBarLayout) binding2.appBarLayout).addOnOffsetChangedListener(new RestaurantAppBarStateListener(this));
        RestaurantDetailsBinding binding3 = this.binding;
        // Unlike the other steps, this one is skipped quietly when the binding or button is null.
        if (binding3 != null) {
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) binding3.backToGridButton;
            if (extendedFloatingActionButton != null) {
                // Accent colour for the icon and text, background colour for the fill, the same
                // tokens HeaderTabLayout uses.
                extendedFloatingActionButton.setIconTint(ColorStateList.valueOf(ColorTokens.accent));
                extendedFloatingActionButton.setBackgroundColor(ColorTokens.background);
                extendedFloatingActionButton.setTextColor(ColorTokens.accent);
                extendedFloatingActionButton.setOnClickListener(new l_2(this, 18));
            }
        }
        RestaurantDetailsBinding binding4 = this.binding;
        Checks.requireNotNull(binding4);
        // Configures search: hint text, a clear button that always shows, and a minimum keyword
        // length of 0.
        SearchLookupView searchLookupView = (SearchLookupView) binding4.searchLookupView;
        searchLookupView.setHint(R.string.restaurant_details_search_hint);
        searchLookupView.setAlwaysDisplayClearButton(true);
        searchLookupView.setMinKeywordLength(0);
        // The search and clear actions are DetailsUiUpdater instances tagged 4 and 5, each built
        // with this fragment.
        searchLookupView.setSearchAction(new DetailsUiUpdater(this, 4));
        searchLookupView.setClearAction(new DetailsUiUpdater(this, 5));
        // One DispatchLambda serves both a tap on the search text and focus changes. The focus
        // action wraps the same instance.
        DispatchLambda dispatchLambda = new DispatchLambda(this, 18);
        searchLookupView.setSearchTextClickAction(dispatchLambda);
        searchLookupView.setFocusChangeAction(new DispatchLambda2(dispatchLambda, 17));
        RestaurantDetailsBinding binding5 = this.binding;
        Checks.requireNotNull(binding5);
        ((HeaderTabLayout) binding5.headerTabLayout).setCallback(new DetailsUiUpdater(this, 3));
        RestaurantDetailsBinding binding6 = this.binding;
        Checks.requireNotNull(binding6);
        ((HeaderTabLayout) binding6.headerTabLayout).setTabGravity(1);
        RestaurantDetailsBinding binding7 = this.binding;
        Checks.requireNotNull(binding7);
        ((TabLayout) binding7.tabLayout).addOnTabSelectedListener(new TabSelectionListener(this, 2));
        // Sends the view model's events, as an event stream, to the base fragment's forwarding.
        forwardEvent(TextBindingAdapter.toEventStream(getViewModel().events));
        // Runs in the scope tied to the view lifecycle owner rather than the fragment itself.
        CoroutineKt.launch(ConfigFlag.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new FragmentCollectCoroutine(this, null), 3);
        // Each flow becomes LiveData observed with the view lifecycle owner, so its observer goes
        // away when the view is destroyed. DetailsUiUpdater tag 1 handles state, 2 the query and 0
        // the categories.
        LiveData restaurantStateData = FlowBridge.toLiveData(getViewModel().restaurantState);
        LifecycleOwner owner = getViewLifecycleOwner();
        DetailsUiUpdater stateObserver = new DetailsUiUpdater(this, 1);
        restaurantStateData.observe(owner, new ObserverAdapter(10, stateObserver));
        LiveData searchQueryData = FlowBridge.toLiveData(getViewModel().searchQuery);
        LifecycleOwner owner1 = getViewLifecycleOwner();
        DetailsUiUpdater queryObserver = new DetailsUiUpdater(this, 2);
        searchQueryData.observe(owner1, new ObserverAdapter(10, queryObserver));
        LiveData categoriesData = FlowBridge.toLiveData(getViewModel().categories);
        LifecycleOwner owner2 = getViewLifecycleOwner();
        DetailsUiUpdater categoriesObserver = new DetailsUiUpdater(this, 0);
        categoriesData.observe(owner2, new ObserverAdapter(10, categoriesObserver));
        // A second collector, started in the same view-lifecycle scope as the first.
        CoroutineKt.launch(ConfigFlag.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new CollectFlowCoroutine(this, null), 3);
        // Sent last, after every observer and collector is in place. It carries the restaurantId
        // from the navigation arguments.
        getViewModel().handleIntent(new ViewCreated(((RestaurantDetailsFragmentArgs) this.argsLazy.getValue()).restaurantId));
    }
}
