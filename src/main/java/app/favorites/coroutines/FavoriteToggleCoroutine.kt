/*
 * Sends a favorite change for one restaurant and, when the call succeeds, drops that restaurant
 * from the list held by the shared view model. If the call fails, the failure goes to onResult.
 * Invoking the object runs toggle once. Both the action and the list it filters are read from the
 * view model at call time.
 */
package app.favorites.coroutines

import app.action.Failure
import app.action.ResultSuccess
import app.order.item.DecisionHolder
import app.order.item.RestaurantDetailModel
import com.calteza.data.network.model.request.restaurant.RestaurantFavoriteRequest
import com.calteza.ui.restaurant.favorites.FavoritesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FavoriteToggleCoroutine(
    private val model: FavoritesViewModel,
    private val decision: DecisionHolder,
    private val onResult: (Failure) -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggle()

    suspend fun toggle() {
        // The action depends only on which list is shown: ADD when showRejectedList is set, REMOVE
        // otherwise.
        val action = if (model.showRejectedList) {
            RestaurantFavoriteRequest.Action.ADD
        } else {
            RestaurantFavoriteRequest.Action.REMOVE
        }

        when (val result = model.restaurantRepository.setFavorite(decision.restaurantId, action)) {
            is Failure -> onResult(result)
            is ResultSuccess -> {
                // Copies the current list, or an empty one if it is null, and keeps every row
                // whose restaurant id differs. For example, ids [4, 7, 9] toggled on 7 become [4,
                // 9]. A row with a null restaurant is kept unless restaurantId is itself null.
                val filtered = ArrayList<RestaurantDetailModel>().also { out ->
                    out.addAll(model.restaurantsState.value.orEmpty())
                }.filter {
                    it.restaurant?.id != decision.restaurantId
                }

                model.restaurantsState.value = filtered
            }

            else -> Unit
        }
    }
}
