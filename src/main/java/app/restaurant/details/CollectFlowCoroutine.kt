/*
 * Collects the view model's uiState and hands each ListState to a ListStateUiUpdater bound to this
 * fragment. With collectLatest, an update still running when a newer state arrives is cancelled,
 * so only the newest state is fully applied. CollectFlowCoroutine runs collectFlow as a launch
 * block.
 */
package app.restaurant.details

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun RestaurantDetailsFragment.collectFlow() {
    val vm = getViewModel()
    // The cast lets the updater be passed as the per-state collector.
    @Suppress("UNCHECKED_CAST")
    vm.uiState.collectLatest(ListStateUiUpdater(this, null) as suspend (ListState) -> Unit)
}

/** The launch block RestaurantDetailsFragment starts (new CollectFlowCoroutine(this, null)): collectFlow(). */
class CollectFlowCoroutine(private val fragment: RestaurantDetailsFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFlow()
}
