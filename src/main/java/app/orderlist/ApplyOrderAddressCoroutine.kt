/*
 * Reorders a past order to the session's address and reports progress as events on the view
 * model's channel. Loading-on and loading-off events surround the repository call. A failure sends
 * its error message and removes the reorder click from that order's item. A success sends a
 * navigate event.
 */
package app.orderlist

import com.calteza.model.order.Order
import com.calteza.ui.order.list.OrderListViewModel
import app.action.ErrorEvent
import app.action.Failure
import app.action.LoadingEvent
import app.action.NavigateEvent
import app.action.ResultSuccess
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.applyOrderAddress(
    viewModel: OrderListViewModel,
    order: Order
) {
    viewModel.events.send(LoadingEvent(true))
    val result = viewModel.cartRepository.reorder(order.id, viewModel.sessionRepository.address)
    if (result is Failure) {
        viewModel.events.send(ErrorEvent(result.error.message))
        val orderState = viewModel.orderState
        // Drop the reorder action from the matching order item
        orderState.value = orderState.value?.map {
            if (it.order.id == order.id) it.copy(onReorderClick = null) else it
        }
    } else if (result is ResultSuccess) {
        // trySend does not suspend, and its result is ignored.
        viewModel.events.trySend(NavigateEvent(null, null))
    }
    // Loading is switched off after either outcome, and also when the result is neither type.
    viewModel.events.send(LoadingEvent(false))
}

/** The launch block of the reorder click (new ApplyOrderAddressCoroutine(model, order, null)): applyOrderAddress(). */
class ApplyOrderAddressCoroutine(
    private val viewModel: OrderListViewModel,
    private val order: Order,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.applyOrderAddress(viewModel, order)
}
