package app.orderlist

import com.calteza.ui.order.list.OrderListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun CoroutineScope.observeOrders(
    fragment: OrderListFragment
) {
    val viewModel = fragment.viewModel
    // Null states are skipped, and collectLatest cancels an unfinished render when a newer list
    // arrives.
    viewModel.orderState.asStateFlow().filterNotNull().collectLatest {
        renderOrders(fragment, it)
    }
}
