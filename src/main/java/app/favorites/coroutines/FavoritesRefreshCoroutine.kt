/*
 * Loads the next page of favorite or rejected restaurants and appends it to the view model's list.
 * Paging runs on view model state: loading blocks overlapping calls, pendingCount is the page
 * number and initialized says whether another page may be fetched. A trailing Loading row marks
 * that more data exists. Each successful page removes the old Loading row, appends its mapped rows
 * and adds a new Loading row only when the response reports hasNext.
 */
package app.favorites.coroutines

import app.action.Failure
import app.action.ResultSuccess
import app.action.RestaurantImageUrls
import app.home.FavoriteHandlerReference
import app.home.ViewModelClickHandler
import app.order.item.DecisionHolder
import app.order.item.FavoriteListType
import app.order.item.ListItemKind
import app.order.item.RestaurantDetailModel
import app.restaurant.RestaurantListRequest
import errors.ErrorHandler
import com.calteza.ui.restaurant.favorites.FavoritesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FavoritesRefreshCoroutine(
    private val model: FavoritesViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        // Skip while a page is loading or when no further page is available
        if (model.loading) return
        // Once the last page clears initialized, this method returns here on every later call,
        // because only a page with hasNext sets it back to true.
        if (!model.initialized) return

        // Set before the suspending request, so a second refresh started while this one waits
        // returns at the check above. It is cleared at the end for each result type.
        model.loading = true
        // The page number goes up before the request, so if pendingCount is 0 this call asks for
        // page 1 and the next call asks for page 2.
        model.pendingCount++

        val query = if (model.showRejectedList) {
            RestaurantListRequest(
                page = model.pendingCount,
                rejected = true
            )
        } else {
            RestaurantListRequest(
                page = model.pendingCount,
                favorite = true
            )
        }

        when (val result = model.restaurantRepository.loadRestaurants(query)) {
            is Failure -> {
                ErrorHandler.report(result.error)
                // On failure the shown list is kept and the page counter steps back, so the same
                // page is requested again.
                model.pendingCount--
            }

            is ResultSuccess -> {
                val response = result.data
                // A success with null data leaves the list untouched, but pendingCount stays
                // advanced.
                if (response != null) {
                    val current = model.restaurantsState.value.orEmpty().toMutableList()
                    // The previous page's trailing Loading row is dropped so the placeholder only
                    // ever sits at the end; [A, B, Loading] becomes [A, B] before new rows are
                    // added.
                    if (current.isNotEmpty() && current.last().kind == ListItemKind.Loading) {
                        current.removeLast()
                    }

                    // Every restaurant becomes a main-list row. Its DecisionHolder carries the
                    // restaurant id and a list type matching showRejectedList, and its toggle
                    // calls go through FavoriteHandlerReference with this model.
                    val mapped = response.restaurants?.map { item ->
                        RestaurantDetailModel(
                            restaurant = item,
                            kind = ListItemKind.MainList,
                            decision = DecisionHolder(
                                restaurantId = item.id,
                                listType = if (model.showRejectedList) {
                                    FavoriteListType.REJECTED_LIST
                                } else {
                                    FavoriteListType.FAVORITE_LIST
                                },
                                toggleListener = { data, reject, callback -> FavoriteHandlerReference(model, 1).invoke(data, reject, callback) }
                            ),
                            campaignImageUrls = RestaurantImageUrls.toRows(item.discounts, null),
                            onRestaurantClick = ViewModelClickHandler(model, 17)
                        )
                    }

                    if (!mapped.isNullOrEmpty()) {
                        current.addAll(mapped)
                    }

                    // With hasNext, [A, B] plus page [C] becomes [A, B, C, Loading] and paging
                    // continues. Without it, the result is [A, B, C] and further refreshes stop.
                    if (response.hasNext) {
                        model.initialized = true
                        current.add(RestaurantDetailModel(kind = ListItemKind.Loading))
                    } else {
                        model.initialized = false
                    }

                    // A new list object is assigned, so the state holder receives a fresh value
                    // rather than an in-place change.
                    model.restaurantsState.value = current
                }
            }

            else -> Unit
        }

        model.loading = false
    }
}
