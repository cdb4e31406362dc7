package app.orderdetails

import app.coroutines.TextBindingAdapter
import app.flow.FlowAdapter
import com.calteza.ui.order.details.OrderDetailsFragment

internal class CollectOrderStatusCoroutine(
    private val receiver: OrderDetailsFragment
) {
    public suspend operator fun invoke() {
        val defaultIndex = OrderDetailsFragment.defaultIndex
        val model = receiver.viewModel
        val reorderEvents = model.reorderEvents
        // Reorder failures emitted by SubmitOrderCoroutine arrive here and go to
        // DisableReorderCoroutine.
        val collector = FlowAdapter(reorderEvents)
        TextBindingAdapter.collect(collector, DisableReorderCoroutine(receiver))
    }
}
