/*
 * Runs the home screen as a Hilt-injected fragment. onCreateView inflates fragment_home, checks
 * that every required child exists and builds the binding from them. onViewCreated then attaches
 * the fragment-held adapters, sets listeners and the top margin, observes filter results and
 * launches the collectors before sending its first event to the view model. onDestroyView detaches
 * the adapters, stops the slider and drops the binding. The binding is the state shared by all
 * three methods, so it may be read only between onCreateView and onDestroyView, while the adapters
 * and view models outlive any single view.
 */
package com.calteza.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.calteza.donersepeti.R
import com.calteza.ui.landing.LandingActivityViewModel
import com.calteza.ui.views.AppButton
import com.calteza.ui.views.AppCardView
import com.calteza.ui.views.AppImageView
import com.calteza.ui.views.AppTextView
import com.calteza.ui.views.SearchLookupView
import com.smarteist.autoimageslider.SliderView

import dagger.hilt.android.AndroidEntryPoint

import app.order.item.RestaurantAdapter as HistoryCategoryRecyclerViewAdapter
import app.order.item.MultiTypeAdapter as ListItemRecyclerViewAdapter
import app.order.item.OrderAdapter as RestaurantRecyclerViewAdapter

import app.ui.navigation.NavigationHost as HomeView

import app.ui.binding.HomeFragmentBinding as FragmentHomeBinding

import app.home.ItemListAdapter as SliderAdapter

import app.coroutines.TextBindingAdapter
import app.home.*
import com.calteza.model.restaurant.RestaurantFilters

import app.action.ColorTokens as AppColors

import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.ceil

/**
 * Hilt injects through the generated Hilt_HomeFragment base class, and the annotation's value
 * names Fragment as that base class's own superclass.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), HomeView {

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmField var initMarker = 0
    }

    /**
     * Null before onCreateView and after onDestroyView, so only read it while the view exists.
     */
    @JvmField var binding: FragmentHomeBinding? = null

    /**
     * viewModels scopes this one to the fragment, while activityViewModels shares the activity's
     * instance with its other fragments.
     */
    val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Assigned with "=" rather than "by", so the field holds the Lazy itself, and the view model
     * is only created when .value is read.
     */
    val landingViewModel = activityViewModels<LandingActivityViewModel>()

    // restaurantsAdapter shows the restaurants (rv_restaurants) and latestOrdersAdapter the latest
    // orders (rv_latest_orders).
    @JvmField val restaurantsAdapter = HistoryCategoryRecyclerViewAdapter(7)
    // 1: horizontal cards at 85 % of the list width (LinearAlmostMatchWidth)
    @JvmField val latestOrdersAdapter = RestaurantRecyclerViewAdapter(1)
    /**
     * The same adapter class serves active orders and search history, but as separate instances,
     * so each list keeps its own items.
     */
    @JvmField val activeOrdersAdapter = ListItemRecyclerViewAdapter(4)
    @JvmField val searchHistoryAdapter = ListItemRecyclerViewAdapter(11)

    /**
     * Created on the first .value in onViewCreated and kept for the fragment's life, so a
     * recreated view gets the same slider adapter.
     */
    @JvmField val sliderAdapter = lazy {
        SliderAdapter()
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Looks up a required child view and reports the layout as broken when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val activeOrdersLayout = requireChild<LinearLayout>(R.id.active_orders_layout)
        // Children whose result is discarded are still looked up, so a layout without them fails
        // here with the missing view's resource name rather than later.
        requireChild<AppTextView>(R.id.active_orders_text)
        val bannerLayout = requireChild<ConstraintLayout>(R.id.banner_layout)
        val bottomSheetLayout = requireChild<NestedScrollView>(R.id.bottom_sheet_layout)
        val clearSearchFiltersButton = requireChild<AppButton>(R.id.clear_search_filters_button)
        val coordinatorLayout = requireChild<CoordinatorLayout>(R.id.coordinator_layout)
        val filterBadgeText = requireChild<AppTextView>(R.id.filter_badge_text)
        val filterButton = requireChild<AppCardView>(R.id.filter_button)
        val filterButtonIcon = requireChild<AppImageView>(R.id.filter_button_icon)
        val homeAppBar = requireChild<AppBarLayout>(R.id.home_app_bar)
        requireChild<ConstraintLayout>(R.id.home_app_bar_scroll_layout)
        // The inflated root is the binding's root, and the layout's top element must be a
        // FrameLayout or this cast throws.
        val root = view as FrameLayout
        val imageSlider = requireChild<SliderView>(R.id.image_slider)
        val latestOrdersLayout = requireChild<FrameLayout>(R.id.latest_orders_layout)
        val latestOrdersSeeAllButton = requireChild<AppButton>(R.id.latest_orders_see_all_button)
        requireChild<AppTextView>(R.id.latest_orders_text)
        requireChild<AppImageView>(R.id.no_result_image)
        val noResultLayout = requireChild<LinearLayout>(R.id.no_result_layout)
        val noResultTitleText = requireChild<AppTextView>(R.id.no_result_title_text)
        val progressBar = requireChild<LinearProgressIndicator>(R.id.progress_bar)
        val rvActiveOrders = requireChild<RecyclerView>(R.id.rv_active_orders)
        val rvLatestOrders = requireChild<RecyclerView>(R.id.rv_latest_orders)
        val rvRestaurants = requireChild<RecyclerView>(R.id.rv_restaurants)
        val rvSearchHistory = requireChild<RecyclerView>(R.id.rv_search_history)
        requireChild<LinearLayout>(R.id.scroll_content_view)
        val searchHistoryClearButton = requireChild<AppButton>(R.id.search_history_clear_button)
        val searchHistoryLayout = requireChild<ConstraintLayout>(R.id.search_history_layout)
        requireChild<AppTextView>(R.id.search_history_title_text)
        val searchLayout = requireChild<NestedScrollView>(R.id.search_layout)
        val searchLookupView = requireChild<SearchLookupView>(R.id.search_lookup_view)

        // The arguments are positional and must follow the constructor's parameter order, so
        // swapping two of the same type, such as two AppButtons, would compile but bind the wrong
        // views.
        binding = FragmentHomeBinding(
            root, activeOrdersLayout, bannerLayout, bottomSheetLayout,
            clearSearchFiltersButton, coordinatorLayout, filterBadgeText, filterButton, filterButtonIcon,
            homeAppBar, imageSlider, latestOrdersLayout, latestOrdersSeeAllButton,
            noResultLayout, noResultTitleText, progressBar, rvActiveOrders, rvLatestOrders,
            rvRestaurants, rvSearchHistory, searchHistoryClearButton, searchHistoryLayout, searchLayout,
            searchLookupView
        )
        return binding!!.root
    }

    /**
     * Setting each adapter to null unregisters the RecyclerView from an adapter the fragment keeps
     * past this view, and stopAutoCycle ends the slider timer started in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The !! holds only after onCreateView has built the binding, and the field is cleared
        // last, after the detaching steps above have used it.
        val binding = binding!!
        binding.rvRestaurants.adapter = null
        binding.imageSlider.stopAutoCycle()
        binding.rvActiveOrders.adapter = null
        binding.rvLatestOrders.adapter = null
        binding.rvSearchHistory.adapter = null
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        binding.imageSlider.setSliderAdapter(sliderAdapter.value)
        // Moves to the next slide every 4 seconds until onDestroyView stops the cycle.
        binding.imageSlider.setScrollTimeInSec(4)
        binding.imageSlider.startAutoCycle()

        binding.rvRestaurants.adapter = restaurantsAdapter

        LinearSnapHelper().apply {
            // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already
            // set, so any existing one is cleared first; the snap helper then settles on the item
            // nearest the centre after a fling.
            binding.rvLatestOrders.onFlingListener = null

            attachToRecyclerView(binding.rvLatestOrders)
        }
        binding.rvLatestOrders.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvLatestOrders.adapter = latestOrdersAdapter
        // The same listener class is used with 1 here and 0 for the history clear button, so the
        // number is what tells the two clicks apart.
        binding.latestOrdersSeeAllButton.setOnClickListener(HomeClickListener(this, 1))

        binding.rvActiveOrders.adapter = activeOrdersAdapter

        // Lays out the search history items in rows from the start edge.
        binding.rvSearchHistory.layoutManager = FlexboxLayoutManager(requireActivity()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.rvSearchHistory.adapter = searchHistoryAdapter
        binding.searchHistoryClearButton.setOnClickListener(HomeClickListener(this, 0))

        // Inside with, "this" is the search view, so the fragment has to be named as
        // this@HomeFragment for the handlers.
        with(binding.searchLookupView) {
            setAlwaysDisplayClearButton(true)
            setSearchAction(HomeActionHandler(this@HomeFragment, 2))
            setClearAction(HomeActionHandler(this@HomeFragment, 3))
            setSearchTextClickAction(HomeEventSupplier(this@HomeFragment, 1))
            setFocusChangeAction(HomeActionHandler(this@HomeFragment, 4))
        }
        // The rating dialog's result and the rating prompt's dismissal ("key") go to the view
        // model. Back is handled by LandingActivity.handleBack.
        setFragmentResultListener("RatingDialog") { key, bundle ->
            RatingResultHandler(RatingResultHandler(this, 0), 3).invoke(key, bundle)
        }
        setFragmentResultListener("key") { key, bundle ->
            RatingResultHandler(HomeActionHandler(this, 1), 4).invoke(key, bundle)
        }
        // Inside with(binding), "this" is the binding, so ElevationStateListener receives the
        // binding first and the fragment second.
        with(binding) {
            homeAppBar.addOnOffsetChangedListener(ElevationStateListener(this, this@HomeFragment))
            // Fires only when scrolling down and the view can no longer scroll further down. For
            // example, a move from 1200 to 1500 at the bottom loads more, while scrolling back up
            // from the bottom does not.
            bottomSheetLayout.setOnScrollChangeListener { scrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                // Ask for more items once the end of the list is reached
                if (scrollY > oldScrollY && !scrollView.canScrollVertically(1)) {
                    homeViewModel.fetchRestaurants()
                }
            }
            // Any vertical scroll of the search results takes focus away from the search field.
            searchLayout.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (scrollY != oldScrollY) {
                    searchLookupView.clearFocus()
                }
            }
            // Focus is cleared before the search event is sent, so the search field no longer
            // holds focus when that event is handled.
            filterButton.setOnClickListener {
                searchLookupView.clearFocus()
                homeViewModel.onEvent(OpenSearch.INSTANCE)
            }
            filterButtonIcon.imageTintList = ColorStateList.valueOf(AppColors.accent)
            // Push the content below the action bar and the status bar
            run {
                val context = requireContext()
                val mParams = coordinatorLayout.layoutParams as FrameLayout.LayoutParams
                val tv = TypedValue()
                context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
                val actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)

                var sbHeight = 0
                // getIdentifier returns 0 when the platform dimen is not found, so that case falls
                // back to a fixed dp value converted with the display density.
                val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) {
                    sbHeight = context.resources.getDimensionPixelSize(id)
                } else {
                    val defaultStatusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        24
                    } else {
                        25
                    }
                    // Rounds up, so at density 2.625 the values are 24dp → 63 px and 25dp → 66 px.
                    sbHeight = ceil(defaultStatusBarHeight * context.resources.displayMetrics.density).toInt()
                }

                mParams.topMargin = actionBarHeight + sbHeight

                // Assigning the layout params again makes the view lay out with the new margin.
                coordinatorLayout.layoutParams = mParams
            }
            clearSearchFiltersButton.setOnClickListener(BindingClickListener(this@HomeFragment, this))
            progressBar.indeterminateTintList = ColorStateList.valueOf(AppColors.accent)
        }
        // Filters chosen on another screen come back through the saved state of this entry
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle
                .getLiveData<RestaurantFilters>("filters")
                .observe(viewLifecycleOwner) { filters ->
                    HomeActionHandler(this, 0).invoke(filters)
                }
        }
        // The collectors use the view lifecycle scope and are cancelled when the view is
        // destroyed, so their binding reads stop with it.
        val scope = viewLifecycleOwner.lifecycleScope
        // Each collector gets its own coroutine, because a suspended call in one coroutine would
        // hold back every call after it in that coroutine.
        scope.launch { collectBannerItems(this@HomeFragment) }
        scope.launch { collectFragmentState() }
        scope.launch { collectFragmentEvents() }
        scope.launch { FragmentCollectItemsJob(this@HomeFragment) }
        scope.launch { FragmentCollectOrdersJob(this@HomeFragment) }
        scope.launch { collectRestaurantItems(this@HomeFragment) }
        scope.launch { collectSearchVisible(this@HomeFragment) }
        scope.launch { collectSearchMode(this@HomeFragment) }
        scope.launch { FragmentCollectSearchPendingJob(this@HomeFragment) }
        scope.launch { FragmentCollectShowFiltersJob(this@HomeFragment) }
        scope.launch { FragmentCollectErrorStateJob(this@HomeFragment) }
        scope.launch { FragmentCollectIsEmptyJob(this@HomeFragment) }
        scope.launch { FragmentCollectFiltersJob(this@HomeFragment) }
        scope.launch { collectHasContent(this@HomeFragment) }
        scope.launch { collectActiveOrdersVisible(this@HomeFragment) }
        scope.launch { collectBannersVisible(this@HomeFragment) }
        scope.launch { collectLatestOrdersVisible(this@HomeFragment) }
        scope.launch { LandingCollectSearchStateJob(this@HomeFragment) }
        scope.launch { LandingCollectOrderRatingJob(this@HomeFragment) }
        forwardEvent(TextBindingAdapter.toEventFlow(homeViewModel.events))
        // Sent last, after all the collectors above have been launched: loads the orders
        // (DismissEvent -> refreshAll).
        homeViewModel.onEvent(DismissEvent.INSTANCE)
    }
}
