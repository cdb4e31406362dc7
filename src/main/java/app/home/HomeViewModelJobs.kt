package app.home

import app.action.Result
import com.calteza.ui.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's jobs as the launch blocks the decompiled click handlers start
 * (`launch(viewModelScope) { ... }` with `new X(..., null)`); each runs the suspend function of
 * the same name.
 */
class SearchQueryJob(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SearchQueryJob(viewModel)
}

/** A restaurant opened from the list keeps the current query in the search history. */
class RestaurantClickCoroutine(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SearchQueryJob(viewModel)
}

class AddressSelectionJob(private val viewModel: HomeViewModel, private val orderId: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddressSelectionJob(viewModel, orderId)
}

class RestaurantFavoriteToggle(
    private val favoriteItem: app.order.item.DecisionHolder,
    private val reject: Boolean,
    private val viewModel: HomeViewModel,
    private val onResult: Function1<Any?, Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        restaurantFavoriteToggle(favoriteItem, reject, viewModel) { result: Result<*> -> onResult.invoke(result) }
}
