/*
 * Wraps each OrderApi call in ErrorHandler.handle, so callers receive the handled result rather
 * than the raw API response. The only request-shaping logic is in getOrders, which turns its
 * filters into a string query map. fetchOrders, loadNotes and createOrder forward to getOrders,
 * getCart and placeOrder. The api is the only state, and no call order is required.
 */
package app.cart2

import app.api.OrderApi
import app.core.error.ErrorHandler
import com.calteza.data.network.model.request.order.OrderNoteAddRequest
import com.calteza.data.network.model.request.order.OrderRateRequest
import com.calteza.data.network.model.request.order.OrderRequest
import com.calteza.model.cart.CartOrder

class OrderRepository(
    private val api: OrderApi,
) {
    suspend fun getOrders(active: Int?, pageSize: Int?) = run {
        val request = OrderRequest(active = active, pageSize = pageSize)
        // Only non-null fields become entries, so active=1 with pageSize=null gives {active=1}.
        // page is whatever OrderRequest holds by itself, since it is not passed here.
        val params = HashMap<String, String>()
        request.active?.let { params["active"] = it.toString() }
        request.page?.let { params["page"] = it.toString() }
        request.pageSize?.let { params["page_size"] = it.toString() }
        ErrorHandler.handle(api.getOrders(params))
    }

    suspend fun getCart() = ErrorHandler.handle(api.getCart())

    suspend fun getOrder(orderId: Int) = ErrorHandler.handle(api.getOrder(orderId))

    suspend fun addOrderNote(orderNote: String) = ErrorHandler.handle(
        api.addOrderNote(OrderNoteAddRequest(orderNote)),
    )

    suspend fun cancelOrder(orderId: Int) = ErrorHandler.handle(api.cancelOrder(orderId))

    suspend fun placeOrder(order: CartOrder) = ErrorHandler.handle(api.placeOrder(order))

    suspend fun rateOrder(orderId: Int, speed: Int, serve: Int, taste: Int, orderNote: String?) =
        ErrorHandler.handle(
            api.rateOrder(
                OrderRateRequest(
                    orderId = orderId,
                    speedRating = speed,
                    serveRating = serve,
                    tasteRating = taste,
                    review = orderNote,
                ),
            ),
        )

    /**
     * Only the order id and skipRate=true are given, so the ratings and review take
     * OrderRateRequest's defaults.
     */
    suspend fun rateOrderDefault(orderId: Int) = ErrorHandler.handle(
        api.rateOrder(OrderRateRequest(orderId, skipRate = true)),
    )

    suspend fun fetchOrders(active: Int?, pageSize: Int?) = getOrders(active, pageSize)

    suspend fun loadNotes() = getCart()

    suspend fun createOrder(order: CartOrder) = placeOrder(order)

    suspend fun deleteOrderNote(noteId: Int) = ErrorHandler.handle(api.deleteOrderNote(noteId))
}
