/*
 * Collects the view model's orderState and hands each value to OrderDetailsBindCoroutine, which
 * binds it to the same fragment.
 */
package app.orderdetails

import app.coroutines.TextBindingAdapter
import flow.StateFlowAdapter
import com.calteza.ui.order.details.OrderDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class CollectOrderStateCoroutine(
    private val receiver: OrderDetailsFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val defaultIndex = OrderDetailsFragment.defaultIndex
        val model = receiver.viewModel.value
        val orderState = model.orderState
        // filterNotNull drops null orderState values, so the bind coroutine only receives Order
        // instances such as the ones LoadOrderCoroutine stores.
        val collector = StateFlowAdapter<Any?>(orderState).filterNotNull()
        TextBindingAdapter.collect(collector, OrderDetailsBindCoroutine(receiver, null))
    }
}
