/*
 * Drives the restaurant details screen from UI events: handleIntent updates a ListState of
 * visibility flags, starts restaurant and review loads in view-model coroutines, and rebuilds the
 * menu rows when the search changes. buildRows turns the stored menu into one header per category
 * that has matching products, followed by either the product rows or one spotlight row. The grid
 * tab's ListState is saved when leaving tab 0 and put back on return. The screen collects rows,
 * categories, uiState, listEvents and the other flows through their public aliases.
 */
package com.calteza.ui.restaurant.details

import app.action.RestaurantBusy
import app.action.RestaurantClosed
import app.action.RestaurantLoadFailed
import androidx.lifecycle.viewModelScope
import app.flow2.EventViewModel
import com.calteza.model.product.ProductHeader
import com.calteza.model.restaurant.RestaurantState
import com.calteza.model.restaurant.RestaurantFavoriteState
import app.order.item.RowItem
import data.DetailsData
import app.restaurant.details.AppBarLayoutStateChanged
import app.restaurant.details.PaymentStep
import app.restaurant.details.HeaderTabIndexChanged
import app.restaurant.details.ListState
import app.restaurant.details.copy
import app.restaurant.details.LoadMoreReviews
import app.restaurant.details.loadRestaurant
import app.restaurant.details.loadReviews
import app.restaurant.details.MainTabIndexChanged
import app.restaurant.details.ProductHeaderVisibleEvent
import app.restaurant.details.RestaurantDetailsActions
import app.restaurant.details.RetryRequested
import app.restaurant.details.SearchClosed
import app.restaurant.details.SearchLoading
import app.restaurant.details.SearchOpened
import app.restaurant.details.SearchTextChanged
import app.restaurant.details.SearchTextCleared
import app.restaurant.details.selectTab
import app.restaurant.details.UiEvent
import app.restaurant.details.ViewCreated
import app.home.ViewModelClickHandler
import app.order.item.HeaderItem
import app.order.item.RestaurantDetailModel
import app.order.item.SpotlightItem
import app.restaurant.RestaurantPageRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.cart2.CartRepository
import app.cart2.RestaurantRepository
import app.cart2.SessionRepository
import java.util.Locale

class RestaurantDetailsViewModel(
    val restaurantRepository: RestaurantRepository,
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val cartRepository: CartRepository
) : EventViewModel() {

    var detailsData: DetailsData? = null
    private val _restaurantState = MutableStateFlow<RestaurantDetailModel?>(null)
    private val _rows = MutableStateFlow<List<Any>>(emptyList())
    private val _categories = MutableStateFlow<List<String>>(emptyList())
    private val _cartItems = MutableStateFlow<List<Any>>(emptyList())
    private val _reviewsState = MutableStateFlow(Pair(0, 0))
    private val _filterItems = MutableStateFlow<List<Any>>(emptyList())
    private val _favoriteState = MutableStateFlow(RestaurantFavoriteState.DISABLED)
    private val _state = MutableStateFlow(ListState(null, false, false, false, true, false))
    // Buffered: tryEmit (the search loading markers) would drop values while the screen collects.
    private val _navigateTo = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    /**
     * Source list for every search rebuild; searches only produce rows once this has been filled.
     */
    var menu: List<ProductHeader> = emptyList()
    /**
     * Turned on when search opens; on app-bar expansion it is recomputed as whether the current
     * query is non-empty.
     */
    private var searchExpandEnabled = false
    /**
     * Snapshot of the ListState on tab 0, saved when leaving that tab and restored when returning
     * to it.
     */
    private var lastUiState = _state.value
    private var showInitialSearch = false
    private var selectedTabIndex = 0
    private var hasNextReviews = true
    /**
     * Stays -1 until a header tab is chosen; as with any StateFlow, choosing the same index twice
     * in a row is not re-emitted.
     */
    private val _scrollToHeader = MutableStateFlow(-1)
    /**
     * Null until ViewCreated resets it to an empty string or a search sets it.
     */
    private val _searchQuery = MutableStateFlow<String?>(null)
    private var isLoadingReviews = false

    // The names the screens and the loading functions use for the state above.
    @JvmField val restaurantState = _restaurantState
    @JvmField val rows = _rows
    @JvmField val categories = _categories
    @JvmField val cartItems = _cartItems
    @JvmField val pageInfo = _reviewsState
    val filters = _filterItems
    val uiState = _state
    val listEvents = _navigateTo
    val scrollToIndex = _scrollToHeader
    @JvmField val searchQuery = _searchQuery
    var searchActive: Boolean get() = showInitialSearch; set(value) { showInitialSearch = value }
    var loading: Boolean get() = isLoadingReviews; set(value) { isLoadingReviews = value }
    var hasNextPage: Boolean get() = hasNextReviews; set(value) { hasNextReviews = value }
    /** Review paging cursor, set by loadRestaurant; loadReviews does nothing while it is null. */
    var cart: RestaurantPageRequest? = null

    // Returns true only when the restaurant can take orders; otherwise emits the matching dialog event.
    fun checkAvailability(): Boolean {
        // A missing restaurant or state counts as unavailable, giving false without sending any
        // event.
        val availability = _restaurantState.value?.restaurant
            ?.currentState ?: return false

        when (availability) {
            RestaurantState.ACTIVE -> return true

            RestaurantState.CLOSED -> events.n(RestaurantClosed)

            RestaurantState.BUSY -> events.n(RestaurantBusy)
        }
        return false
    }

    fun handleIntent(event: UiEvent) {
        when (event) {

            is ViewCreated -> {
                val id = event.restaurantId
                // An id of 0 sends the failure event and starts no load.
                if (id == 0) {
                    events.n(
                        RestaurantLoadFailed(null, RestaurantDetailsActions(this, 3) as () -> Unit)
                    )
                    return
                }
                // If the same restaurant is already held, nothing is reloaded, so repeated
                // ViewCreated events for one id cost nothing.
                if (_restaurantState.value?.restaurant?.id == id) {
                    return
                }
                _searchQuery.value = ""
                viewModelScope.launch { loadRestaurant(id) }
            }

            is SearchTextChanged -> {
                submitSearch(event.query)
            }

            is SearchOpened -> {
                searchExpandEnabled = true
                _state.value = _state.value.copy(expanded = false, searchVisible = true)
            }

            is SearchTextCleared -> {
                // endSearch only marks the bar expanded and keeps the query and rows; otherwise
                // the query is cleared and the full menu is rebuilt.
                if (event.endSearch) {
                    _state.value = _state.value.copy(expanded = true)
                } else {
                    submitSearch("")
                }
            }

            is HeaderTabIndexChanged -> {

                _scrollToHeader.value = event.index
            }

            is SearchClosed -> {
                // Unlike LoadMoreReviews, this launches loadReviews without checking
                // hasNextReviews or isLoadingReviews.
                viewModelScope.launch { loadReviews() }
            }

            is LoadMoreReviews -> {
                // Skips the request when no further page is expected or a load is already flagged
                // through the loading property.
                if (hasNextReviews && !isLoadingReviews) {
                    viewModelScope.launch { loadReviews() }
                }
            }

            is RetryRequested -> {
                // Clears the query and rebuilds the full menu first, then overrides the ListState
                // that submitSearch just set.
                submitSearch("")
                _state.value = _state.value.copy(
                    expanded = null,
                    searchVisible = true,
                    gridVisible = true,
                    gridBtnVisible = false,
                    headerTabsVisible = false
                )
            }

            is AppBarLayoutStateChanged -> {
                if (event.state == PaymentStep.EXPANDED) {
                    // Search stays in expand mode after the bar expands only while a query is
                    // typed.
                    searchExpandEnabled = !_searchQuery.value.isNullOrEmpty()

                    // The search field is shown only on tab 0.
                    val isGridTab = selectedTabIndex == 0

                    _state.value = _state.value.copy(
                        expanded = true,
                        searchVisible = isGridTab,
                        mainTabsVisible = true,
                        headerTabsVisible = false
                    )
                } else {
                    val isGridTab = selectedTabIndex == 0
                    val currentState = _state.value
                    val isGridVisible = currentState.gridVisible

                    // Header tabs appear only on tab 0 while the grid is hidden.
                    val showHeaderTabs = !isGridVisible && isGridTab
                    val showSearch = isGridVisible || !searchExpandEnabled
                    val showMainTabs = isGridVisible || searchExpandEnabled

                    _state.value = currentState.copy(
                        expanded = false,
                        searchVisible = showMainTabs,
                        mainTabsVisible = showSearch,
                        headerTabsVisible = showHeaderTabs
                    )
                }
            }

            is MainTabIndexChanged -> {
                // Moving between two non-zero tabs keeps the saved snapshot; for example, going
                // from 0 to 2 saves it, 2 to 1 leaves it alone, and 1 to 0 restores the tab 0
                // state.
                if (event.index == 0) {
                    _state.value = lastUiState
                } else {
                    if (selectedTabIndex == 0) {
                        lastUiState = _state.value
                    }
                    _state.value = _state.value.copy(
                        expanded = null,
                        searchVisible = false,
                        gridBtnVisible = false,
                        mainTabsVisible = true,
                        headerTabsVisible = false
                    )
                }
                // Updated last so that the check above still sees the tab being left.
                selectedTabIndex = event.index
            }

            is ProductHeaderVisibleEvent -> {
                viewModelScope.launch { selectTab(event.index) }
            }
        }
    }

    private fun submitSearch(query: String) {
        // Replaces the whole ListState rather than copying it, so earlier visibility flags are
        // dropped on every search.
        _state.value = ListState(false, true, false, showInitialSearch, false, true)
        _searchQuery.value = query
        buildRows(query, menu)
    }

    fun buildRows(
        query: String?,
        menuList: List<ProductHeader>
    ) {
        _navigateTo.tryEmit(SearchLoading(true))

        val allRows = mutableListOf<Any>()
        val categoryList = mutableListOf<String>()
        // Counts only the categories that end up with rows, so headers are numbered without gaps;
        // each RowItem carries the same number as its header.
        var productHeaderCount = 0

        menuList.forEach { category ->
            val productItems = mutableListOf<RowItem>()

            if (category.products.isNotEmpty()) {
                val products = category.products
                    .filter {
                        // A null or empty query keeps every product; otherwise titles are matched
                        // without regard to case, using the default locale for both the title and
                        // the query.
                        query.isNullOrEmpty() ||
                            it.title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                            it.title.uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault()))
                    }
                    .map {
                        RowItem(
                            productHeaderCount,
                            it,
                            ViewModelClickHandler(this, 15),
                            ViewModelClickHandler(this, 16)
                        )
                    }

                productItems.addAll(products)
            }

            // With menu [A: 2 matches, B: none, C: 1 match], the rows are Header(0, A), two rows,
            // Header(1, C), one row, and categories become [A, C]; B adds nothing and does not
            // advance the count.
            if (productItems.isNotEmpty()) {
                val headerTitle = category.title
                categoryList.add(headerTitle)

                allRows.add(
                    HeaderItem(
                        productHeaderCount,
                        headerTitle
                    )
                )

                // A spotlight category becomes a single SpotlightItem instead of separate rows.
                if (category.spotlight) {
                    allRows.add(
                        SpotlightItem(ArrayList(productItems))
                    )
                } else {
                    allRows.addAll(productItems)
                }

                productHeaderCount++
            }
        }

        // Rows and categories are published together once the whole list is built, so collectors
        // never see a half-built list.
        _rows.value = allRows
        _categories.value = categoryList
        _navigateTo.tryEmit(SearchLoading(false))
    }
}
