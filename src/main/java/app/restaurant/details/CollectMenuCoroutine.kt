package app.restaurant.details

import com.calteza.ui.restaurant.details.RestaurantMenuFragment
import app.callbacks.FlowCollectAdapter
import kotlinx.coroutines.flow.collectLatest

suspend fun RestaurantMenuFragment.collectMenu() {
    val vm = getViewModel()
    val stateFlow = se.l0_2(vm.uiState)
    val flowAdapter = FlowCollectAdapter(stateFlow)
    // collectLatest drops an unfinished visibility update once a newer UI state arrives.
    flowAdapter.collectLatest(MenuVisibilityCollector(this, null))
}
