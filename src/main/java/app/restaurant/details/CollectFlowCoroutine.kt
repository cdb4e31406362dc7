package app.restaurant.details

import com.calteza.ui.restaurant.details.RestaurantDetailsFragment
import app.callbacks.FlowCollectAdapter
import kotlinx.coroutines.flow.collectLatest

suspend fun RestaurantDetailsFragment.collectFlow() {
    val vm = getViewModel()
    val stateFlow = se.l0_2(vm.uiState)
    val flowAdapter = FlowCollectAdapter(stateFlow)
    // collectLatest cancels an unfinished UI update when a newer state arrives.
    pe.a0_2.r(flowAdapter).collectLatest(ListStateUiUpdater(this, null))
}
