/*
 * Adds or rejects a favorite for an item from the home non-favorites list through the repository,
 * then moves the restaurant between the view model's lists. Failures go to onResult and leave the
 * lists untouched. On success the restaurant leaves nonFavoriteRestaurants, joins
 * favoriteRestaurants only for ADD, and buildItems rebuilds the items.
 */
package app.home

import com.calteza.data.network.model.request.restaurant.RestaurantFavoriteRequest
import com.calteza.ui.home.HomeViewModel
import app.action.Failure
import app.action.Result
import app.action.ResultSuccess
import app.order.item.DecisionHolder
import app.order.item.FavoriteListType

internal suspend fun restaurantFavoriteToggle(favoriteItem: DecisionHolder, reject: Boolean, viewModel: HomeViewModel, onResult: (Result<*>) -> Unit) {
    // Other list types return without calling onResult.
    if (favoriteItem.listType != FavoriteListType.HOME_NON_FAVORITES) return
    val action = if (reject) RestaurantFavoriteRequest.Action.REJECT else RestaurantFavoriteRequest.Action.ADD
    val favResult = viewModel.restaurantRepository
        .toggleFavorite(favoriteItem.restaurantId, action)
    if (favResult is Failure) { onResult(favResult); return }
    if (favResult is Result.Success) {
        val restaurant = viewModel.nonFavoriteRestaurants.find { r -> r.id == favoriteItem.restaurantId }
        // If the id is not found, buildItems still runs.
        if (restaurant != null) {
            viewModel.nonFavoriteRestaurants.remove(restaurant)
            if (action == RestaurantFavoriteRequest.Action.ADD) {
                restaurant.favorite = true
                viewModel.favoriteRestaurants.add(restaurant)
            }
        }
        viewModel.buildItems()
    }
}
