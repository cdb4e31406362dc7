/*
 * Collects the view model's uiState into a MenuVisibilityCollector bound to this menu fragment.
 * collectLatest cancels handling of an older ListState once a newer one arrives.
 * CollectMenuCoroutine runs collectMenu as a launch block.
 */
package app.restaurant.details

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.calteza.ui.restaurant.details.RestaurantMenuFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun RestaurantMenuFragment.collectMenu() {
    val vm = getViewModel()
    // The cast lets the collector be passed as the per-state action.
    @Suppress("UNCHECKED_CAST")
    vm.uiState.collectLatest(MenuVisibilityCollector(this, null) as suspend (ListState) -> Unit)
}

/** The launch block RestaurantMenuFragment starts (new CollectMenuCoroutine(this, null)): collectMenu(). */
class CollectMenuCoroutine(private val fragment: RestaurantMenuFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectMenu()
}
