package app.ordersummary

import app.callbacks.FlowCollectAdapter
import com.calteza.ui.order.summary.OrderSummaryViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeCartHandler(vm: OrderSummaryViewModel) {
    // collectLatest drops an unfinished load when a newer cart state arrives.
    FlowCollectAdapter(vm.cartRepository.cartState.asStateFlow()).collectLatest(
        OrderSummaryLoader(vm)
    )
}
