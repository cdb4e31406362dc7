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

import adapters.HistoryCategoryRecyclerViewAdapter
import adapters.ListItemRecyclerViewAdapter
import adapters.RestaurantLayout
import adapters.RestaurantRecyclerViewAdapter

import contracts.HomeView

import databinding.FragmentHomeBinding

import extensions.onBackPressedDispatcher

import homescreen.HomeActionEvent
import homescreen.SliderAdapter

import listeners.HomeViewListener

import theme.AppColors

import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.ceil

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), HomeView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only read it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val homeViewModel by viewModels<HomeViewModel>()
    private val landingViewModel by activityViewModels<LandingActivityViewModel>()

    private val latestOrdersAdapter = HistoryCategoryRecyclerViewAdapter(7)
    private val restaurantsAdapter = RestaurantRecyclerViewAdapter(
        layout = RestaurantLayout.LinearAlmostMatchWidth
    )
    private val activeOrdersAdapter = ListItemRecyclerViewAdapter(4)
    private val searchHistoryAdapter = ListItemRecyclerViewAdapter(11)

    /**
     * Lazy, so the slider adapter is created on first use in onViewCreated and then kept for the
     * fragment's lifetime, across view recreations.
     */
    private val sliderAdapter = lazy {
        SliderAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeViewListener) {
            val listener = context
        }
    }

    /**
     * Every child is looked up before the binding is built, so a layout lacking any of these ids
     * fails here with the missing resource name. Some results are discarded; those lookups only
     * check presence.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Looks up a required child view and reports the layout as broken when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val activeOrdersLayout = requireChild<LinearLayout>(R.id.active_orders_layout)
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
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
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

        _binding = FragmentHomeBinding(
            root, activeOrdersLayout, bannerLayout, bottomSheetLayout,
            clearSearchFiltersButton, coordinatorLayout, filterBadgeText, filterButton, filterButtonIcon,
            homeAppBar, imageSlider, latestOrdersLayout, latestOrdersSeeAllButton,
            noResultLayout, noResultTitleText, progressBar, rvActiveOrders, rvLatestOrders,
            rvRestaurants, rvSearchHistory, searchHistoryClearButton, searchHistoryLayout, searchLayout,
            searchLookupView
        )
        return binding.root
    }

    /**
     * The adapters outlive the view, so the RecyclerViews are detached from them and the slider
     * stops cycling. _binding is cleared last because the lines before it still read binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvRestaurants.adapter = null
        binding.imageSlider.stopAutoCycle()
        binding.rvActiveOrders.adapter = null
        binding.rvLatestOrders.adapter = null
        binding.rvSearchHistory.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.imageSlider.setSliderAdapter(sliderAdapter.value)
        // Advances one slide every 4 seconds.
        binding.imageSlider.setScrollTimeInSec(4)
        binding.imageSlider.startAutoCycle()

        binding.rvRestaurants.adapter = latestOrdersAdapter

        LinearSnapHelper().apply {
            // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener
            // is already set, so any existing one is cleared first.
            binding.rvLatestOrders.onFlingListener = null

            attachToRecyclerView(binding.rvLatestOrders)
        }
        binding.rvLatestOrders.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvLatestOrders.adapter = restaurantsAdapter
        binding.latestOrdersSeeAllButton.setOnClickListener {
            homeViewModel.showAllLatestOrders()
        }

        binding.rvActiveOrders.adapter = activeOrdersAdapter

        // ROW with FLEX_START lays history items left to right, wrapping onto new lines and packed
        // from the start.
        binding.rvSearchHistory.layoutManager = FlexboxLayoutManager(requireActivity()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.rvSearchHistory.adapter = searchHistoryAdapter
        binding.searchHistoryClearButton.setOnClickListener {
            homeViewModel.clearSearchHistories()
        }

        with(binding.searchLookupView) {
            setAlwaysDisplayClearButton(true)
            setSearchAction { query ->
                homeViewModel.search(query)
            }
            setClearAction {
                homeViewModel.setSearchQuery(query = "")
            }
            setSearchTextClickAction {
                binding.searchLayout.isVisible = true
            }
            setFocusChangeAction { hasFocus ->
                if (hasFocus) {
                    binding.searchLayout.isVisible = true
                }
            }
        }
        // Results sent to this fragment under "key" are handed to the view model as the raw
        // bundle.
        setFragmentResultListener("key") { _, bundle ->
            homeViewModel.handleResult(bundle)
        }
        // While the search overlay is shown, back closes it and resets the query to an empty
        // string. Otherwise it finishes the whole activity instead of popping a back stack entry.
        onBackPressedDispatcher {
            if (binding.searchLayout.isVisible) {
                binding.searchLookupView.clearFocus()
                homeViewModel.setSearchQuery(query = "")
                binding.searchLayout.isVisible = false
            } else {
                requireActivity().finish()
            }
        }
        with(binding) {
            homeAppBar.addOnOffsetChangedListener(
                object : AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                        if (appBarLayout != null) {
                            // verticalOffset is 0 when fully expanded and goes negative while
                            // collapsing, hence abs. A magnitude reaching totalScrollRange means
                            // fully collapsed. The search view is shown only when fully expanded.
                            if (verticalOffset == 0) {
                                // Expanded state
                                searchLookupView.makeSearchViewVisible()
                            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                                // Collapsed state
                                searchLookupView.makeSearchViewGone()
                            } else {
                                // Idle
                                searchLookupView.makeSearchViewGone()
                            }
                        }
                    }
                }
            )
            bottomSheetLayout.setOnScrollChangeListener { scrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                // Ask for more items once the end of the list is reached
                if (scrollY > oldScrollY && !scrollView.canScrollVertically(1)) {
                    homeViewModel.loadNextPage()
                }
            }
            searchLayout.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (scrollY != oldScrollY) {
                    searchLookupView.clearFocus()
                }
            }
            filterButton.setOnClickListener {
                searchLookupView.clearFocus()
                homeViewModel.openFilters()
            }
            filterButtonIcon.imageTintList = ColorStateList.valueOf(AppColors.accent)
            // Push the content below the action bar and the status bar
            run {
                val context = requireContext()
                // The layout params type comes from the parent, so coordinatorLayout must sit
                // directly in a FrameLayout or this cast throws.
                val mParams = coordinatorLayout.layoutParams as FrameLayout.LayoutParams
                val tv = TypedValue()
                // resolveRefs is true, so tv.data holds the final complex dimension that
                // complexToDimensionPixelSize converts to px.
                context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
                val actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)

                var sbHeight = 0
                // getIdentifier returns 0 when the platform dimen is not found, which selects the
                // fallback below.
                val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) {
                    sbHeight = context.resources.getDimensionPixelSize(id)
                } else {
                    // The fallback is 24dp on M and newer and 25dp before that. ceil rounds up, so
                    // 25dp at density 1.5 gives 37.5, which becomes 38 px.
                    val defaultStatusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        24
                    } else {
                        25
                    }
                    sbHeight = ceil(defaultStatusBarHeight * context.resources.displayMetrics.density).toInt()
                }

                mParams.topMargin = actionBarHeight + sbHeight

                // The params are assigned back so the view requests a new layout with the changed
                // margin.
                coordinatorLayout.layoutParams = mParams
            }
            clearSearchFiltersButton.setOnClickListener {
                searchLookupView.clearFocus()
                homeViewModel.clearFilters()
            }
            progressBar.indeterminateTintList = ColorStateList.valueOf(AppColors.accent)
        }
        // Filters chosen on another screen come back through the saved state of this entry
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle
                .getLiveData<Bundle>("filters")
                .observe(viewLifecycleOwner) { filters ->
                    homeViewModel.applyFilters(filters)
                }
        }
        // This uses the fragment's scope, not the view's, so it keeps collecting across view
        // recreation. Each address emission triggers a refresh.
        lifecycleScope.launch {
            landingViewModel.selectedAddress.collect { homeViewModel.refresh() }
        }
        // The collectors from here on use the view lifecycle scope and are cancelled when the view
        // is destroyed, so their binding reads stop with it.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.banners.collect { sliderAdapter.value.setItems(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.restaurants.collect { latestOrdersAdapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.latestOrders.collect {
                restaurantsAdapter.submitList(it)
                // The latest orders section is hidden when the list is empty.
                binding.latestOrdersLayout.isVisible = it.isNotEmpty()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.activeOrders.collect { activeOrdersAdapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.searchHistories.collect {
                searchHistoryAdapter.submitList(it)
                // The search history section is hidden when there is no history.
                binding.searchHistoryLayout.isVisible = it.isNotEmpty()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.isSearchVisible.collect { binding.searchLayout.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.isLoading.collect { binding.progressBar.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.hasNoResult.collect { binding.noResultLayout.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.noResultMessage.collect { binding.noResultTitleText.text = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.activeFilterCount.collect {
                binding.filterBadgeText.text = it.toString()
                // The count text is still set at zero, but the badge is only shown for a positive
                // count.
                binding.filterBadgeText.isVisible = it > 0
            }
        }
        observeState(pe.a0_2.Q(homeViewModel.uiState))
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.isFilterAvailable.collect { binding.filterButton.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.hasActiveFilters.collect { binding.clearSearchFiltersButton.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.isBannerVisible.collect { binding.bannerLayout.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.searchResultsVisible.collect { binding.bottomSheetLayout.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.errorMessages.collect {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.scrollToTop.collect { binding.bottomSheetLayout.smoothScrollTo(0, 0) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.latestOrdersSeeAllVisible.collect { binding.latestOrdersSeeAllButton.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The active orders section is shown only for a positive count.
            homeViewModel.activeOrdersCount.collect { binding.activeOrdersLayout.isVisible = it > 0 }
        }
        // Sent last, after all the collectors above have been launched.
        homeViewModel.handleEvent(HomeActionEvent.GetActiveOrdersCount)
    }
}
