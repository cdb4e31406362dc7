package app.orderdetails

import app.coroutines.TextBindingAdapter
import app.flow.StateFlowAdapter
import com.calteza.ui.order.details.OrderDetailsFragment

internal class CollectOrderItemsCoroutine(
    private val receiver: OrderDetailsFragment
) {
    public suspend operator fun invoke() {
        val defaultIndex = OrderDetailsFragment.defaultIndex
        val model = receiver.viewModel
        val actionState = model.actionState
        // Each actionState value, possibly a null list, is handed to ListSubmitCoroutine.
        TextBindingAdapter.collect(
            StateFlowAdapter(actionState),
            ListSubmitCoroutine(receiver)
        )
    }
}
