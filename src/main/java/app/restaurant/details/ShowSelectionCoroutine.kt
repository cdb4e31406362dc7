/*
 * Switches from the grid view to the header-tabs layout, then emits ProductHeaderVisible and
 * scrolls to the chosen position. ShowSelectionCoroutine is the launch block that calls
 * showSelection.
 */
package app.restaurant.details

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel

suspend fun RestaurantDetailsViewModel.showSelection(position: Int) {
    // copy keeps every other field. gridBtnVisible follows searchActive, which loadRestaurant sets
    // true for grid menus, so the grid button appears only then.
    uiState.value = uiState.value.copy(
        expanded = false,
        searchVisible = false,
        gridVisible = false,
        gridBtnVisible = searchActive,
        headerTabsVisible = true
    )

    listEvents.emit(ProductHeaderVisible(position))
    // Setting scrollToIndex after the event moves the list to the same position the header now
    // shows.
    scrollToIndex.value = position
}

/** The launch block of a category card tap (ViewModelFunctionReference 4: new ShowSelectionCoroutine(vm, position, null)). */
class ShowSelectionCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val position: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showSelection(position)
}
