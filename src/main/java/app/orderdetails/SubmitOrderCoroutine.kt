package app.orderdetails

import app.action.ErrorEvent
import app.action.Failure
import app.action.LoadingEvent
import app.action.NavigateEvent
import app.action.ResultSuccess
import com.calteza.ui.order.details.OrderDetailsViewModel

internal class SubmitOrderCoroutine(
    private val result: OrderDetailsViewModel
) {
    public suspend operator fun invoke() {
        // With no order loaded, this returns before any loading event is sent.
        val order = result.orderState.value ?: return
        result.events.send(LoadingEvent(true))
        val orderId = order.id
        val address = result.sessionRepository.address
        when (val it = result.cartRepository.reorder(orderId, address)) {
            is Failure -> {
                result.events.trySend(ErrorEvent(it.error.message, 2))
                // CollectOrderStatusCoroutine collects reorderEvents, so a failure also reaches
                // DisableReorderCoroutine.
                result.reorderEvents.tryEmit(DataBindingBase)
            }
            is ResultSuccess -> {
                result.events.trySend(NavigateEvent(3, null))
            }
        }
        result.events.send(LoadingEvent(false))
    }
}
