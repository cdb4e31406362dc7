package app.restaurant.details

import app.action.RestaurantLoadFailed
import app.action.Failure
import app.action.LoadingEvent
import app.action.RestaurantImageUrls
import app.action.ResultSuccess
import app.cart.ViewModelFunctionReference
import app.order.item.ListItemKind
import app.order.item.RestaurantDetailModel
import app.order.item.TitledItem
import app.home.ViewModelClickHandler
import app.restaurant.RestaurantPageRequest
import com.calteza.model.restaurant.Restaurant
import com.calteza.model.restaurant.RestaurantListType
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel

suspend fun RestaurantDetailsViewModel.loadRestaurant(restaurantId: Int) {
    // trySend does not suspend. Every exit path below also sends LoadingEvent(false) before
    // returning.
    events.trySend(LoadingEvent(true))

    val address = sessionRepository.address
    val result = restaurantRepository.loadRestaurant(restaurantId, address)
    when (result) {
        is Failure -> {
            // Error event carrying an action bound to this view model
            events.trySend(RestaurantLoadFailed(null, RestaurantDetailsActions(this, 3) as () -> Unit))
            events.trySend(LoadingEvent(false))
            return
        }
        // Results that are neither failure nor success end the load without any error event.
        !is ResultSuccess -> {
            events.trySend(LoadingEvent(false))
            return
        }
        else -> {}
    }

    // A successful result with a null restaurant also ends silently.
    val restaurant = (result as ResultSuccess).data as Restaurant? ?: run {
        events.trySend(LoadingEvent(false))
        return
    }

    val detail = RestaurantDetailModel(
        restaurant = restaurant,
        kind = ListItemKind.Details,
        campaignImageUrls = RestaurantImageUrls.toRows(restaurant.discounts, null),
        onCopyAddress = if (!restaurant.phone.isNullOrEmpty()) ViewModelClickHandler(this, 14) else null
    )
    restaurantState.emit(detail)

    val menu = restaurant.menuHeaders
    if (menu != null) {
        this.menu = menu
        buildRows(null, menu)

        // Grid menus start with the category tabs shown, unless a search is active
        if (restaurant.listType == RestaurantListType.GRID && searchQuery.value.isNullOrEmpty()) {
            // showSelection later reads this to decide whether the grid button appears.
            searchActive = true
            // Each tab's position equals its menu header index.
            val tabs = menu.mapIndexed { index, header ->
                TitledItem(
                    index,
                    header.title,
                    header.image,
                    ViewModelFunctionReference(this, 4)
                )
            }
            filters.value = tabs
            uiState.value = uiState.value.copy(
                expanded = true,
                searchVisible = true,
                gridVisible = true
            )
            scrollToIndex.value = 0
        }
    }

    // Sets the review paging cursor (page 0: loadReviews advances it before each request); loadReviews
    // does nothing while it is null.
    cart = RestaurantPageRequest(restaurant.id, 0)

    // (ratings, comments), the order the reviews header shows them in; a missing rating is zero.
    pageInfo.emit(Pair(restaurant.rating?.ratingCount ?: 0, restaurant.rating?.commentCount ?: 0))
    events.trySend(LoadingEvent(false))
}
