/*
 * Collects the view model's effects flow and runs DisableReorderCoroutine for the fragment on each
 * emission. Unlike the state collectors, it wraps effects in FlowAdapter rather than
 * StateFlowAdapter and applies no null filter.
 */
package app.orderdetails

import app.coroutines.TextBindingAdapter
import flow.FlowAdapter
import com.calteza.ui.order.details.OrderDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CollectOrderStatusCoroutine(
    private val receiver: OrderDetailsFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val defaultIndex = OrderDetailsFragment.defaultIndex
        val model = receiver.viewModel.value
        val reorderEvents = model.effects
        val collector = FlowAdapter(reorderEvents)
        TextBindingAdapter.collect(collector, DisableReorderCoroutine(receiver, null))
    }
}
