/*
 * Adds a restaurant to favorites through the view model's repository. A failure goes to
 * ErrorHandler, and a success logs the id with the caller's name.
 */
package app.boot

import app.action.Failure
import app.action.ResultSuccess
import com.calteza.data.network.model.request.restaurant.RestaurantFavoriteRequest
import com.calteza.ui.boot.BootViewModel
import errors.ErrorHandler
import app.logging.AppLogger

internal suspend fun BootFavoriteCoroutine(
    model: BootViewModel,
    id: Int
) {
    // The action is fixed to ADD, so this function never asks for removal.
    when (val result =
        model.restaurantRepository.toggleFavorite(id, RestaurantFavoriteRequest.Action.ADD)) {
        is Failure -> ErrorHandler.handle(result.error)
        is ResultSuccess ->
            AppLogger.e("Favorite restaurant success: $id in ${ErrorHandler.callerName()}")
    }
}
