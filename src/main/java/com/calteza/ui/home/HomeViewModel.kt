/*
 * Holds the home screen's restaurant, banner, order, filter and search state in flows, and in init
 * starts collectors and loaders that each receive this view model. buildItems turns
 * favoriteRestaurants and nonFavoriteRestaurants into the displayed items and updates the content
 * flags. onEvent routes UI events, and most search or filter changes call clearState before
 * fetchRestaurants, so paging restarts and the tracked fetch is cancelled first. Rating dialog
 * results are written back into orders by matching order id.
 */
package com.calteza.ui.home

import app.action.Filters
import app.action.Refresh
import app.action.RestaurantImageUrls
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow2.EventViewModel
import com.calteza.model.order.Order
import com.calteza.model.order.OrderState
import com.calteza.model.restaurant.RateState
import com.calteza.model.restaurant.Restaurant
import com.calteza.model.restaurant.RestaurantFilters
import event.HomeEvent
import app.home.SectionVisibilityUpdateJob
import app.home.DismissEvent
import app.home.DismissSearch
import app.home.FavoritesCombineCollector
import app.home.FiltersChanged
import app.home.HomeBannersLoader
import app.home.HomeFirstPageLoader
import app.home.HomeModelRefreshJob
import app.home.HomeOrdersLoader
import app.home.HomeRestaurantsLoader
import app.home.HomeSearchHistoryLoader
import app.home.LocationDetected
import app.home.MainActivityDismissed
import app.home.OpenSearch
import app.home.RatingDialogDismissed
import app.home.RatingInfoDialogDismissed
import app.home.RatingSubmitJob
import app.home.RefreshEvent
import app.home.SearchCancelled
import app.home.SearchClearClicked
import app.home.SearchHistoryDismissed
import app.home.SearchHistoryHidden
import home.SearchMode
import app.home.SearchOpened
import app.home.SearchPerformed
import app.home.SettingsLoadJob
import app.home.ViewModelLoadTrigger
import app.home.BannerItem
import app.home.HomeEffect
import app.home.ViewModelClickHandler
import app.home.FavoriteHandlerReference
import app.home.SearchPageRequest
import app.home.collectConnectionState
import app.home.collectIncomingSocketMessages
import app.home.collectSessionState
import app.order.item.KeywordItem
import app.order.item.OrderItem
import app.order.item.DecisionHolder
import app.order.item.FavoriteListType
import app.order.item.ListItemKind
import app.order.item.ProductItem
import app.order.item.RatedOrderModel
import app.order.item.RestaurantDetailModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.common.WebSocketClient
import app.cart2.CartRepository
import app.cart2.OrderRepository
import app.cart2.RestaurantRepository
import app.cart2.SearchRepository
import app.cart2.SessionManager2
import app.cart2.SettingsRepository

/**
 * ViewModel for the Home screen. Manages the restaurant list, search, filters,
 * favorites and order ratings.
 */
class HomeViewModel(
    val sessionRepository: SessionManager2,
    val settingsRepository: SettingsRepository,
    val restaurantRepository: RestaurantRepository,
    val bannerRepository: SearchRepository,
    val orderRepository: OrderRepository,
    val cartRepository: CartRepository,
    val webSocket: WebSocketClient,
    stateHandle: SavedStateHandle
) : EventViewModel() {

    /**
     * Because one value is replayed, a collector that subscribes after maybeShowRatingPrompt emits
     * still receives the RefreshEvent.
     */
    @JvmField val sessionEvents = MutableSharedFlow<HomeEffect>(replay = 1)
    val items = MutableStateFlow<List<RestaurantDetailModel>>(emptyList())

    val bannerItems = MutableStateFlow<List<BannerItem>>(emptyList())

    val restaurantItems = MutableStateFlow<List<OrderItem>>(emptyList())

    val orders = MutableStateFlow<List<RatedOrderModel>>(emptyList())

    val cartItems = MutableStateFlow<List<KeywordItem>>(emptyList())

    /**
     * Null only until init runs, which sets it from saved state or defaults. FiltersChanged leaves
     * it null if it is somehow still null.
     */
    val filters = MutableStateFlow<RestaurantFilters?>(null)
    /**
     * Three states are used: "" after init or a clear click, null after clearState, and the query
     * text after a search. setSearchQuery ignores a query equal to the current value, so "" right
     * after init does nothing.
     */
    val searchQuery = MutableStateFlow<String?>(null)

    val sessionState = sessionRepository.addressState.asStateFlow()

    /**
     * Each of these flows replays two values, so a late collector receives the last two values
     * emitted, not only the latest.
     */
    val searchVisible = MutableSharedFlow<Boolean>(replay = 2)

    val latestOrdersVisible = MutableSharedFlow<Boolean>(replay = 2)

    val activeOrdersVisible = MutableSharedFlow<Boolean>(replay = 2)

    val bannersVisible = MutableSharedFlow<Boolean>(replay = 2)

    val hasContent = MutableSharedFlow<Boolean>(replay = 2)

    val errorState = MutableSharedFlow<Boolean>(replay = 2)

    val isEmpty = MutableSharedFlow<Boolean>(replay = 2)

    // One replayed value: the back key reads the current mode from the replay cache.
    @JvmField val searchMode = MutableSharedFlow<SearchMode>(replay = 1)

    /**
     * Decides whether buildItems adds section headers and whether mapRestaurant attaches a
     * favorite toggle.
     */
    var favoritesEnabled: Boolean = false
    /**
     * clearState sets currentPage back to 0 and initialLoad back to true.
     */
    var currentPage = 0
    var initialLoad = true
    /**
     * When true, opening or clearing search sets the mode to ExitSearch, and when false it sets
     * ClearFilters.
     */
    var naturalMode = false

    val showFilters = MutableStateFlow(false)
    /**
     * setSearchQuery sets this to true, and nothing in this class sets it back.
     */
    val searchPending = MutableStateFlow(false)

    /**
     * These lists are changed in place. clearState empties them and buildItems reads them.
     */
    val favoriteRestaurants = mutableListOf<Restaurant>()
    val nonFavoriteRestaurants = mutableListOf<Restaurant>()

    init {
        viewModelScope.launch { FavoritesCombineCollector(this@HomeViewModel) }
        viewModelScope.launch { collectSessionState(this@HomeViewModel) }
        viewModelScope.launch { collectIncomingSocketMessages(this@HomeViewModel) }
        viewModelScope.launch { collectConnectionState(this@HomeViewModel) }
        viewModelScope.launch { HomeSearchHistoryLoader(this@HomeViewModel) }
        viewModelScope.launch { HomeBannersLoader(this@HomeViewModel) }
        // The "filters" entry in saved state wins, and a missing entry falls back to a default
        // RestaurantFilters.
        stateHandle.get<RestaurantFilters>("filters")
            .let { filters.value = it ?: RestaurantFilters() }

        searchQuery.value = ""

        viewModelScope.launch { SettingsLoadJob(this@HomeViewModel) }
    }

    /**
     * Returns early when getProfileData is true. Otherwise it emits only if at least one order is
     * DELIVERED and at least one isOngoing. The two checks are separate, so [DELIVERED, ongoing]
     * emits, while [DELIVERED] alone or [ongoing] alone does not.
     */
    suspend fun maybeShowRatingPrompt(list: List<Order>) {
        val likeModal = settingsRepository.getProfileData()
        if (likeModal) return
        val hasDelivered = list.any { it.state == OrderState.DELIVERED }
        val hasOngoing = list.any { it.isOngoing }
        if (hasDelivered && hasOngoing) {
            sessionEvents.tryEmit(RefreshEvent.INSTANCE)
        }
    }

    fun updateSectionVisibility() {
        // Each call launches a new job, and earlier ones are not cancelled.
        viewModelScope.launch { SectionVisibilityUpdateJob(this@HomeViewModel) }
    }

    /**
     * Output order is favorites header, favorites, non-favorites header, non-favorites. A header
     * appears only when favoritesEnabled is true and its section is non-empty. For example, 2
     * favorites and 3 others give 7 items when enabled and 5 when disabled. hasContent and isEmpty
     * always get opposite values.
     */
    suspend fun buildItems() {
        val result = mutableListOf<RestaurantDetailModel>()
        if (favoriteRestaurants.isNotEmpty()) {
            if (favoritesEnabled) result.add(RestaurantDetailModel(kind = ListItemKind.HeaderFavorite))
            result.addAll(favoriteRestaurants.map { mapRestaurant(it) })
        }
        if (nonFavoriteRestaurants.isNotEmpty()) {
            if (favoritesEnabled) result.add(RestaurantDetailModel(kind = ListItemKind.HeaderNonFavorite))
            result.addAll(nonFavoriteRestaurants.map { mapRestaurant(it) })
        }
        items.value = result
        val empty = result.isEmpty()
        hasContent.emit(!empty)
        isEmpty.emit(empty)
    }

    /**
     * Only fetchRestaurants assigns this, so clearState can cancel just the restaurant fetch and
     * not the other loaders.
     */
    private var fetchJob: Job? = null

    /**
     * Each call overwrites fetchJob, so a later clearState cancels only the most recent fetch.
     */
    fun fetchRestaurants() = viewModelScope.launch { HomeRestaurantsLoader(this@HomeViewModel) }.also { fetchJob = it }

    /**
     * The query is assigned after clearState because clearState nulls searchQuery. Filters are
     * reset to defaults for every new query.
     */
    fun setSearchQuery(query: String) {
        if (searchQuery.value == query) return
        searchPending.value = true
        clearState()
        searchQuery.value = query
        filters.value = RestaurantFilters()
        fetchRestaurants()
    }

    fun onEvent(event: HomeEvent) {
        when (event) {
            is OpenSearch -> {
                // The current filters go out through the events channel, or defaults if filters is
                // null. The trySend result is ignored.
                events.trySend(Filters(filters.value ?: RestaurantFilters()))
            }

            is DismissSearch -> {
                viewModelScope.launch {
                    ViewModelLoadTrigger(this@HomeViewModel)
                }
            }

            is SearchPerformed -> setSearchQuery(event.query)
            is SearchOpened -> {
                // Because searchMode replays one value, this becomes the mode the back key reads
                // next.
                searchMode.tryEmit(if (naturalMode) SearchMode.ExitSearch else SearchMode.ClearFilters)
                searchVisible.tryEmit(true)
            }

            is SearchCancelled -> fetchRestaurants()
            is SearchClearClicked -> {
                // When endSearch is false, only the text and the search bar are cleared and
                // nothing is fetched. When it is true, filters and state are reset, a fetch starts
                // and the mode returns to Natural. In that case searchQuery ends as null from
                // clearState rather than "".
                if (!event.endSearch) {
                    searchQuery.value = ""
                    searchVisible.tryEmit(false)
                    searchMode.tryEmit(if (naturalMode) SearchMode.ExitSearch else SearchMode.ClearFilters)
                } else {
                    filters.value = RestaurantFilters()
                    clearState()
                    fetchRestaurants()
                    searchMode.tryEmit(SearchMode.Natural)
                }
            }

            is SearchHistoryHidden -> {
                viewModelScope.launch { HomeModelRefreshJob(this@HomeViewModel) }
            }

            is SearchHistoryDismissed -> {
                events.trySend(Refresh.INSTANCE)
            }

            is FiltersChanged -> {
                // Only restaurantState and paymentTypes are taken from the event, and they go into
                // a new RestaurantFilters.
                filters.value = filters.value?.let {
                    RestaurantFilters(event.filters.restaurantState, event.filters.paymentTypes)
                }
                clearState()
                fetchRestaurants()
            }

            is DismissEvent -> refreshAll()
            is MainActivityDismissed -> {
                // Refreshes only when the activity reports resultState as true.
                if (event.resultState) refreshAll()
            }

            is LocationDetected -> {}

            is RatingInfoDialogDismissed -> {
                // Submits the rating in a coroutine and does not change orders here.
                viewModelScope.launch {
                    RatingSubmitJob(
                        this@HomeViewModel,
                        event.ratingInfo
                    )
                }
            }

            is RatingDialogDismissed -> {
                // Only the order whose id matches is replaced, and the other entries stay the same
                // instances. If no id matches, the new list equals the old one, so the StateFlow
                // does not emit.
                val updated = orders.value.map { item ->
                    if (item.order.id == event.orderId) {
                        val rating = event.rating
                        if (rating != null) {
                            // Mask 32639 takes rateState and rating from the arguments.
                            item.copy(
                                state = Order.copy(item.order, null, RateState.RATED, rating, 32639)
                            )
                        } else {
                            // A skipped rating keeps whatever rating the order already had
                            item.copy(
                                state = Order.copy(item.order, null, RateState.SKIPPED, null, 65407)
                            )
                        }
                    } else item
                }
                orders.value = updated
            }
        }
    }

    /**
     * Restarts the restaurant fetch and launches the first-page, orders and favorites loaders.
     * Each call starts another FavoritesCombineCollector alongside the one started in init.
     */
    private fun refreshAll() {
        clearState()
        fetchRestaurants()
        viewModelScope.launch { HomeFirstPageLoader(this@HomeViewModel) }
        viewModelScope.launch { HomeOrdersLoader(this@HomeViewModel) }
        viewModelScope.launch { FavoritesCombineCollector(this@HomeViewModel) }
    }

    /**
     * Resets paging, so the next fetch starts again at page 0 as an initial load. It also nulls
     * the search query. A page still loading is dropped, so it neither lands in the new list nor
     * holds off the next fetch.
     */
    fun clearState() {
        fetchJob?.cancel()
        showFilters.value = false
        favoriteRestaurants.clear()
        nonFavoriteRestaurants.clear()
        items.value = emptyList()
        searchQuery.value = null
        initialLoad = true
        currentPage = 0
    }

    /**
     * Every restaurant becomes a MainList item that carries its products, favorite decision,
     * discount rows and a click handler bound to this view model.
     */
    private fun mapRestaurant(restaurant: Restaurant): RestaurantDetailModel {
        val kind = ListItemKind.MainList
        val id = restaurant.id
        // Restaurants without products get null products rather than an empty list.
        val products = restaurant.products?.map { product ->
            ProductItem(product, id, SearchPageRequest(2, this, HomeViewModel::class.java, "onProductClick", "onProductClick(ILjava/lang/String;)V"))
        }
        // A toggle is attached only when the user is logged in and favoritesEnabled is true.
        // favorite == true gives DISABLED, while false or null gives HOME_NON_FAVORITES.
        val decision = if (sessionRepository.isLoggedIn() && favoritesEnabled) {
            DecisionHolder(
                restaurantId = id,
                listType = if (restaurant.favorite == true) FavoriteListType.DISABLED else FavoriteListType.HOME_NON_FAVORITES,
                toggleListener = { data, reject, callback -> FavoriteHandlerReference(this, 0).invoke(data, reject, callback) }
            )
        } else null
        // The restaurant's discounts are converted to rows with RestaurantImageUrls.toRows.
        val discountItems = RestaurantImageUrls.toRows(restaurant.discounts, null)
        return RestaurantDetailModel(
            restaurant,
            products,
            kind,
            decision,
            discountItems,
            ViewModelClickHandler(this, 6)
        )
    }
}
