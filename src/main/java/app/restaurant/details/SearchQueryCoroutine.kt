/*
 * Emits a CallRestaurant event carrying the given string on listEvents. SearchQueryCoroutine wraps
 * searchQuery as a launch block, and the string is stored when the block is built.
 */
package app.restaurant.details

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel

suspend fun RestaurantDetailsViewModel.searchQuery(query: String) {
    // The event goes to whatever collects listEvents, such as collectFragmentEvents.
    listEvents.emit(CallRestaurant(query))
}

/** The launch block of the call button (ViewModelClickHandler 14: new SearchQueryCoroutine(vm, phone, null)). */
class SearchQueryCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val query: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchQuery(query)
}
