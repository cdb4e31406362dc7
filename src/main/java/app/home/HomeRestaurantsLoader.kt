/*
 * Loads the next page of restaurants for the session address, current filters and search query,
 * then sorts each restaurant into favoriteRestaurants or nonFavoriteRestaurants before buildItems
 * runs. showFilters keeps calls from overlapping, and initialLoad stops paging past the end. An
 * empty first page emits isEmpty when a filter or query is active, otherwise errorState. Every
 * call that gets past both guards ends by setting searchPending, showFilters and searchVisible to
 * false.
 */
package app.home

import app.action.Failure
import app.action.Result
import app.error.ErrorHandler
import app.order.item.ListItemKind
import app.order.item.RestaurantDetailModel
import app.restaurant.RestaurantListRequest
import com.calteza.data.network.model.response.restaurant.RestaurantListResponse
import com.calteza.ui.home.HomeViewModel

suspend fun HomeRestaurantsLoader(model: HomeViewModel) {
        // showFilters stays true for the whole call, so a second call made meanwhile returns here.
        if (model.showFilters.value) {
            return
        }
        val currentPage = model.currentPage
        // initialLoad is true again only after a page reports hasNext; once it is false, no
        // further page is requested.
        if (!model.initialLoad) {
            return
        }
        model.showFilters.value = true
        // The page number rises before the request; a failure restores it so the next call asks
        // for the same page again.
        model.currentPage = currentPage + 1
        val address = model.sessionRepository.address
        val filters = model.filters.value
        val query = model.searchQuery.value
        val request = RestaurantListRequest(model.currentPage, query, address, filters)
        val result = model.restaurantRepository.fetchRestaurants(request)
        var data: RestaurantListResponse? = null
        when (result) {
            is Failure -> {
                model.currentPage = currentPage
                ErrorHandler.show(result.error)
            }

            is Result.Success -> {
                data = result.value

                val restaurants = data?.restaurants
                if (restaurants != null) {
                    restaurants.forEach {
                        if (it.favorite == true) {
                            model.favoriteRestaurants.add(it)
                        } else {
                            model.nonFavoriteRestaurants.add(it)
                        }
                    }
                    model.buildItems()
                }
                // This holds only for the first page; for example, currentPage 0 before the call
                // becomes 1, so the empty-result checks apply there alone.
                if (model.currentPage == 1) {
                    val list = data?.restaurants
                    if (list.isNullOrEmpty()) {

                        val currentFilter = model.filters.value
                        if ((currentFilter != null && currentFilter.countActiveFilters() > 0) || (!model.searchQuery.value.isNullOrEmpty())) {
                            model.isEmpty.emit( true)
                        } else {
                            model.errorState.emit( true)
                        }
                    }
                }

                model.initialLoad = false
                // When more pages exist, initialLoad goes back to true and a Loading-kind row is
                // appended to items after buildItems has run.
                if (data?.hasNext == true) {
                    model.initialLoad = true
                    model.items.value = model.items.value + RestaurantDetailModel(
                        kind = ListItemKind.Loading
                    )
                }
            }
        }

        model.searchPending.emit(false)
        model.showFilters.emit(false)
        model.searchVisible.emit( false)
    }
