package app.api

import app.network.Routes
import com.calteza.data.network.model.request.order.OrderNoteAddRequest
import com.calteza.data.network.model.request.order.OrderRateRequest
import com.calteza.data.network.model.response.PagingResponse
import com.calteza.data.network.model.response.order.CreateOrderResponse
import com.calteza.model.cart.CartOrder
import com.calteza.model.order.Order
import com.calteza.model.order.OrderNote
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** Orders and order notes. Method names are the callers'; see the comments. */
interface OrderApi {
    @GET(Routes.ORDERS)
    suspend fun getOrders(@QueryMap params: Map<String, String>): Response<PagingResponse<Order>>

    /** The customer's saved order notes. */
    @GET(Routes.ORDER_NOTES)
    suspend fun getCart(): Response<List<OrderNote>>

    @GET(Routes.ORDER)
    suspend fun getOrder(@Path("id") orderId: Int): Response<Order>

    /** One order (the order details screen loads it through this). */
    @GET(Routes.ORDER)
    suspend fun cancelOrder(@Path("id") orderId: Int): Response<Order>

    @POST(Routes.ORDER_NOTES)
    suspend fun addOrderNote(@Body request: OrderNoteAddRequest): Response<OrderNote>

    /** Deletes one saved order note (the notes dialog's delete button). */
    @DELETE(Routes.ORDER_NOTE)
    suspend fun deleteOrderNote(@Path("id") noteId: Int): Response<Unit>

    @POST(Routes.ORDERS)
    suspend fun placeOrder(@Body order: CartOrder): Response<CreateOrderResponse>

    @POST(Routes.ORDER_RATE)
    suspend fun rateOrder(@Body request: OrderRateRequest): Response<Unit>
}
