/*
 * Collects the fragment view model's actionState as a flow and passes each value to a
 * ListSubmitCoroutine bound to the same fragment. LoadOrderCoroutine fills actionState with a
 * CartItem list, or with null when an order has no products.
 */
package app.orderdetails

import app.coroutines.TextBindingAdapter
import flow.StateFlowAdapter
import com.calteza.ui.order.details.OrderDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CollectOrderItemsCoroutine(
    private val receiver: OrderDetailsFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val defaultIndex = OrderDetailsFragment.defaultIndex
        val model = receiver.viewModel.value
        val actionState = model.actionState
        TextBindingAdapter.collect(
            StateFlowAdapter(actionState),
            ListSubmitCoroutine(receiver, null)
        )
    }
}
