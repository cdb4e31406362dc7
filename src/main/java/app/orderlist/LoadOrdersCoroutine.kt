/*
 * Fetches the orders and stores them in the view model's order state as list items, with loading
 * events before and after. A failure sends an error event and sets an empty list. A success whose
 * results are null leaves the state unchanged.
 */
package app.orderlist

import com.calteza.ui.order.list.OrderListViewModel
import app.home.ViewModelClickHandler
import app.action.ErrorEvent
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import app.order.item.OrderDisplayMode
import app.order.item.RatedOrderModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadOrders(
    viewModel: OrderListViewModel
) {
    viewModel.events.send(LoadingEvent(true))
    val result = viewModel.orderRepository.getOrders(null, null)
    if (result is Failure) {
        viewModel.events.send(ErrorEvent())
        // An empty list rather than null lets the observer show the no-record layout, because null
        // state is filtered out there.
        viewModel.orderState.value = emptyList()
    } else if (result is ResultSuccess) {
        val results = result.data?.results
        if (results != null) {
            // Every item gets handler 9. Handler 10 is added only when the order can be rated, and
            // handler 11 only when isDeliveredFromActive is true; otherwise each of those is null.
            viewModel.orderState.value = results.map { order ->
                RatedOrderModel(
                    order,
                    OrderDisplayMode.OrderList,
                    ViewModelClickHandler(viewModel, 9),
                    if (order.canRate()) ViewModelClickHandler(viewModel, 10) else null,
                    if (order.isDeliveredFromActive()) ViewModelClickHandler(viewModel, 11) else null,
                    null
                )
            }
        }
    }

    viewModel.events.send(LoadingEvent(false))
}

/** The launch block OrderListViewModel starts (new LoadOrdersCoroutine(this, null)): loadOrders(). */
class LoadOrdersCoroutine(private val viewModel: OrderListViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadOrders(viewModel)
}
