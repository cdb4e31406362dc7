/*
 * Reorders the currently shown order through cartRepository using the session address, then
 * navigates on success or reports an error on failure. With no order loaded it returns before
 * sending any loading event, so the LoadingEvent pair is only sent when a request is made.
 */
package app.orderdetails

import app.action.ErrorEvent
import app.action.Failure
import app.action.LoadingEvent
import app.action.NavigateEvent
import app.action.ResultSuccess
import com.calteza.model.order.Order
import com.calteza.ui.order.details.OrderDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SubmitOrderCoroutine(
    private val result: OrderDetailsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = result.orderState.value as Order? ?: return
        result.events.send(LoadingEvent(true))
        val orderId = order.id
        val address = result.sessionRepository.address
        // A null session address throws at the non-null assertion, and the exception propagates
        // past the closing LoadingEvent(false).
        when (val it = result.cartRepository.reorder(orderId, address!!)) {
            is Failure -> {
                result.events.trySend(ErrorEvent(it.error.message, 2))
                // CollectOrderStatusCoroutine collects effects, so a failure also reaches
                // DisableReorderCoroutine.
                result.effects.tryEmit(OrderDetailsReadyState.instance)
            }
            is ResultSuccess -> {
                result.events.trySend(NavigateEvent(3, null))
            }
            else -> {}
        }
        result.events.send(LoadingEvent(false))
    }
}
