/*
 * Retrofit calls for the customer's cart. Each suspend call returns the raw Response, so callers
 * check the HTTP status themselves and, when a body is present, get the whole Cart rather than
 * only what changed. Adding and removing a discount send the same request type to different
 * routes, and only getCart is a GET with no body.
 */
package app.api

import app.network.Routes
import com.calteza.data.network.model.request.cart.CartAddRequest
import com.calteza.data.network.model.request.cart.CartPaymentTypeRequest
import com.calteza.data.network.model.request.cart.CartRequest
import com.calteza.data.network.model.request.cart.CartUpdateRequest
import com.calteza.data.network.model.request.cart.DiscountRequest
import com.calteza.data.network.model.request.cart.ReorderRequest
import com.calteza.model.cart.Cart
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The customer's cart; every call answers with the cart as it is now (no body: no cart). */
interface CartApi {
    /**
     * Adds one item, and the answer is the full cart after the addition.
     */
    @POST(Routes.CART_ADD)
    suspend fun addToCart(@Body request: CartAddRequest): Response<Cart>

    @POST(Routes.CART_DISCOUNT)
    suspend fun addDiscount(@Body request: DiscountRequest): Response<Cart>

    @POST(Routes.CART_DISCOUNT_REMOVE)
    suspend fun removeDiscount(@Body request: DiscountRequest): Response<Cart>

    /** Empties the cart. */
    @POST(Routes.CART_CLEAR)
    suspend fun removeFromCart(@Body request: CartRequest): Response<Cart>

    @GET(Routes.CART)
    suspend fun getCart(): Response<Cart>

    @POST(Routes.CART_REORDER)
    suspend fun reorder(@Body request: ReorderRequest): Response<Cart>

    @POST(Routes.CART_UPDATE)
    suspend fun updateCart(@Body request: CartUpdateRequest): Response<Cart>

    /**
     * Only the payment type changes, yet the answer is still the whole cart, like every other call
     * here.
     */
    @POST(Routes.CART_PAYMENT)
    suspend fun updatePaymentType(@Body request: CartPaymentTypeRequest): Response<Cart>
}
