package app.orderdetails

import app.callbacks.FlowCollectAdapter
import app.coroutines.TextBindingAdapter
import app.flow.StateFlowAdapter
import com.calteza.ui.order.details.OrderDetailsFragment

internal class CollectOrderStateCoroutine(
    private val receiver: OrderDetailsFragment
) {
    public suspend operator fun invoke() {
        val defaultIndex = OrderDetailsFragment.defaultIndex
        val model = receiver.viewModel
        val orderState = model.orderState
        // Each order from the view model's orderState is handed to OrderDetailsBindCoroutine.
        val collector = FlowCollectAdapter(StateFlowAdapter(orderState))
        TextBindingAdapter.collect(collector, OrderDetailsBindCoroutine(receiver))
    }
}
