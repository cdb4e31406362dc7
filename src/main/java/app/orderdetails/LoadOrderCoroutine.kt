/*
 * Loads one order by id for the details view model and publishes it to two states: orderState gets
 * the Order and actionState gets a CartItem list built from its products. LoadingEvent(true) is
 * sent before the repository call and LoadingEvent(false) after either outcome.
 */
package app.orderdetails

import app.action.LoadingEvent
import app.action.OrderLoadFailed
import app.action.Failure
import app.action.ResultSuccess
import app.callbacks.DispatchLambda
import app.format.PriceFormatter
import app.order.item.CartItem
import com.calteza.model.order.Order
import com.calteza.model.product.Product
import com.calteza.ui.order.details.OrderDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadOrderCoroutine(
    private val receiver: OrderDetailsViewModel,
    private val orderId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.events.send(LoadingEvent(true))
        when (val it = receiver.orderRepository.getOrder(orderId)) {
            is Failure -> {
                // trySend does not suspend, so the failure event is dropped rather than awaited if
                // the channel cannot take it; the closing LoadingEvent(false) still follows.
                receiver.events.trySend(OrderLoadFailed(DispatchLambda(receiver, 15)))
            }
            is ResultSuccess -> {
                val order = it.data as Order?
                order?.let orderLet@{ value ->
                    receiver.orderState.value = value
                    val products = value.products
                    // A null products list sets actionState to null, not to an empty list; an
                    // order with two products yields two CartItems, each with its price formatted
                    // from options and its quantity as text.
                    val items = if (products != null) {
                        val list = ArrayList<CartItem>(products.size)
                        products.forEach { product ->
                            product as Product
                            list.add(
                                CartItem(
                                    product.id,
                                    product.title,
                                    PriceFormatter.format(product.options),
                                    product.quantity.toString()
                                )
                            )
                        }
                        list
                    } else {
                        null
                    }
                    receiver.actionState.value = items
                }
            }
        }
        receiver.events.send(LoadingEvent(false))
    }
}
