/*
 * Keeps one shopping cart in step with the server and caches it, with its restaurant and order
 * form, in cartState. Each server call goes through ErrorHandler.toResult and then, for most
 * methods, through applyCartResult, which merges the returned cart into the held CartData. The
 * cart methods that take a restaurant may add or drop the first-order discount with a second
 * request, based on the cart amount. fetchCart and reorder first load the cart and then its
 * restaurant, and only then replace the held state. Methods that pass no restaurant rely on a cart
 * already being held.
 */
package app.cart2

import android.os.Bundle
import app.action.Custom
import app.action.Failure
import app.action.Result
import app.action.ResultSuccess
import app.api.CartApi
import app.api.RestaurantApi
import app.banner.BannerRequest
import app.common.ContextConfig
import app.network.ErrorHandler
import app.ordersummary.OrderData
import app.ordersummary.OrderSummaryFormState
import app.result.PaymentCard
import checkout.CartData
import checkout.copy
import com.google.firebase.analytics.FirebaseAnalytics
import com.calteza.data.network.model.request.cart.CartAddRequest
import com.calteza.data.network.model.request.cart.CartPaymentTypeRequest
import com.calteza.data.network.model.request.cart.CartProductOptionRequest
import com.calteza.data.network.model.request.cart.CartRequest
import com.calteza.data.network.model.request.cart.CartUpdateRequest
import com.calteza.data.network.model.request.cart.DiscountRequest
import com.calteza.data.network.model.request.cart.ReorderRequest
import com.calteza.model.CustomExceptionCode
import com.calteza.model.DiscountType
import com.calteza.model.PaymentType
import com.calteza.model.address.Address
import com.calteza.model.cart.Cart
import com.calteza.model.cart.CartProduct
import com.calteza.model.restaurant.Restaurant
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes the cart and restaurant endpoints, plus a config whose enabled flag and context drive the
 * analytics events.
 */
class CartRepository(
    private val api: CartApi,
    private val restaurantApi: RestaurantApi,
    private val analytics: ContextConfig
) {

    /**
     * The shared cart cache, where null means no cart is held; the other methods read it and write
     * it through updateState.
     */
    @JvmField val cartState = MutableStateFlow<CartData?>(null)

    suspend fun addToCart(request: CartAddRequest, restaurant: Restaurant): Result<CartData?> {
        val response = api.addToCart(request)
        val cart = response.body()
        // If the restaurant has no first-order discount, the plain add response is used as it is.
        val discount = restaurant.firstOrderDiscount
        // Apply the first-order discount once the cart exceeds the restaurant's minimum price
        val cartFetch = if (cart != null && cart.firstOrderDiscount == null && discount != null && cart.amount > BigDecimal(discount.minCartPrice ?: 0)) {
            // Here the add-discount response replaces the add response as the result. For example,
            // with minCartPrice 100, an amount of 100 adds no discount but 100.01 does. A null
            // minimum counts as 0.
            val request = DiscountRequest(DiscountType.FIRST_ORDER)
            ErrorHandler.toResult(api.addDiscount(request))
        } else {
            ErrorHandler.toResult(response)
        }
        return applyCartResult(cartFetch, restaurant)
    }

    suspend fun addProduct(cartedProduct: CartProduct, restaurant: Restaurant): Result<CartData?> {
        val id = cartedProduct.data.id
        // A null options list stays null in the request rather than becoming an empty list.
        val orderOptions = cartedProduct.options?.map { option -> CartProductOptionRequest(option) }
        val request = CartAddRequest(
            id = id,
            quantity = cartedProduct.quantity,
            options = orderOptions,
        )
        return addToCart(request, restaurant)
    }

    suspend fun addDiscount(type: DiscountType): Result<CartData?> {
        val cartResult = ErrorHandler.toResult(api.addDiscount(DiscountRequest(type)))
        // With no restaurant passed, this works only while a cart is held; otherwise
        // applyCartResult returns PRODUCT_NOT_FOUND.
        return applyCartResult(cartResult, null)
    }

    suspend fun removeFromCart(localId: String?): Result<Cart?>? {
        // Logs one remove_from_cart event per product in the held cart before the request is sent.
        // Each event carries one item bundle, so the events are logged whether or not the removal
        // succeeds.
        cartState.value?.let { cartData ->
            cartData.cart.products.forEach { product ->
                if (analytics.enabled && product != null) {
                    val restaurant = cartData.restaurant
                    if (restaurant != null) {

                        val bundle = Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
                            putString(FirebaseAnalytics.Param.ITEM_NAME, product.data.title)
                            putDouble(FirebaseAnalytics.Param.PRICE, product.discountedPrice.toFloat().toDouble())
                            putLong(FirebaseAnalytics.Param.QUANTITY, product.quantity.toLong())
                        }
                        Bundle().also { temp ->
                            temp.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                            temp.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                        }.also {
                            FirebaseAnalytics.getInstance(analytics.context).logEvent("remove_from_cart", it)
                        }
                    }
                }
            }
        }

        val result = api.removeFromCart(CartRequest(cartLocalId = localId))
        val cart = ErrorHandler.toResult(result)
        // The cache is cleared only on success, so a failed removal leaves the held cart in place.
        // The result is the raw Cart, not CartData.
        if (cart is ResultSuccess) updateState(null)
        return cart
    }

    suspend fun fetchCart(address: Address?, force: Boolean): Result<CartData?>? {
        val cartData = cartState.value
        // Without force, a held cart is returned with no network call.
        if (!force && cartData != null) {
            return ResultSuccess(cartData)
        }
        return when (val cartResult = ErrorHandler.toResult(api.getCart())) {
            is Failure -> cartResult
            is ResultSuccess -> {
                // A successful response with no body is turned into a PRODUCT_NOT_FOUND failure.
                val cart = cartResult.data ?: return Failure(Custom(CustomExceptionCode.PRODUCT_NOT_FOUND, null))
                val params = BannerRequest(address, 2).toQueryParams()
                when (val restaurantResult = ErrorHandler.toResult(restaurantApi.getRestaurant(cart.restaurantId, params))) {
                    is Failure -> restaurantResult
                    is ResultSuccess -> {
                        val restaurant = restaurantResult.data ?: return Failure(Custom(CustomExceptionCode.PRODUCT_NOT_FOUND, null))
                        // A new OrderData is built here, so a forced refresh drops any order form
                        // values that were held.
                        val cartData = CartData(cart, restaurant, OrderData())
                        updateState(cartData)
                        ResultSuccess(cartData)
                    }
                }
            }
        }
    }

    suspend fun removeDiscount(type: DiscountType): Result<CartData?>? {
        return applyCartResult(ErrorHandler.toResult(api.removeDiscount(DiscountRequest(type))), null)
    }

    suspend fun reorder(id: Int, address: Address?): Result<CartData?>? {
        // Follows the same two-step load as fetchCart, but seeds the cart from a past order. On
        // success it replaces the held cart and its order form.
        when (val reorderResult = ErrorHandler.toResult(api.reorder(ReorderRequest(id)))) {
            is Failure -> return reorderResult
            is ResultSuccess -> {
                val cart = reorderResult.data ?: return Failure(Custom(CustomExceptionCode.PRODUCT_NOT_FOUND, null))
                val params = BannerRequest(address, 2).toQueryParams()
                return when (val restaurantResult = ErrorHandler.toResult(restaurantApi.getRestaurant(cart.restaurantId, params))) {
                    is Failure -> restaurantResult
                    is ResultSuccess -> {
                        val restaurant = restaurantResult.data ?: return Failure(Custom(CustomExceptionCode.PRODUCT_NOT_FOUND, null))
                        val cartData = CartData(cart, restaurant, OrderData())
                        updateState(cartData)
                        return ResultSuccess(cartData)
                    }
                }
            }
        }
    }

    /**
     * The single write path used by the methods here, except updateOrderForm, which assigns
     * cartState.value directly.
     */
    suspend fun updateState(cart: CartData?) {
        cartState.emit(cart)
    }

    fun updateOrderForm(formState: OrderSummaryFormState) {
        // Does nothing while no cart is held. The form fields overwrite the order, but
        // localOrderId, paymentToken and paymentCardId are carried over from the held order.
        cartState.value?.let {  cartState.value = it.copy(order =
        OrderData(
            paymentType = formState.paymentType,
            bell = formState.bell,
            materials = formState.materials,
            contactless = formState.contactless,
            takeaway = formState.takeaway,
            cashback = formState.cashback,
            notes = formState.notes,
            localOrderId = it.order.localOrderId,
            paymentToken = it.order.paymentToken,
            paymentCardId = it.order.paymentCardId)
        )
        }
    }

    private suspend fun applyCartResult(
        cartResult: Result<Cart?>,
        restaurant: Restaurant?
    ): Result<CartData?> {
        when (cartResult) {
            is Failure -> return cartResult
            is ResultSuccess -> {
                val cart = cartResult.data
                if (cart == null) {
                    updateState(null)
                    return ResultSuccess(null)
                } else {
                    // A held CartData keeps its restaurant and order and takes only the new cart.
                    // With nothing held, the passed restaurant starts a fresh CartData. With
                    // neither, a failure is returned and the state is left unchanged.
                    val cartData = cartState.value
                        ?.copy(cart = cart)
                        ?: restaurant
                            ?.let { CartData(cart, it, OrderData()) }
                            ?: return Failure(Custom(CustomExceptionCode.PRODUCT_NOT_FOUND, null))
                    updateState(cartData)
                    return ResultSuccess(cartData)
                }
            }
        }
    }

    suspend fun updateCart(request: CartUpdateRequest, restaurant: Restaurant): Result<CartData?> {
        // A failed request returns the failure. A successful response with a null body clears the
        // cached cart and returns success with null. In that case no discount is added or removed.
        val response = api.updateCart(request)
        val updateResult = ErrorHandler.toResult(response)
        // Failure is checked before the body is read, so an error response never reaches the
        // discount logic.
        if (updateResult is Failure) return updateResult
        val cart = response.body() ?: return applyCartResult(ResultSuccess(null), restaurant)
        val discount = restaurant.firstOrderDiscount
        if (discount == null) {
            return applyCartResult(ResultSuccess(cart), restaurant)
        } else {
            // Add or drop the first-order discount depending on the minimum cart price
            return if (cart.amount > BigDecimal(discount.minCartPrice ?: 0)) {
                if (cart.firstOrderDiscount == null) {
                    return applyCartResult(
                        cartResult =  ErrorHandler.toResult(api.addDiscount(DiscountRequest(DiscountType.FIRST_ORDER))), restaurant)
                } else {
                    return applyCartResult(ResultSuccess(cart), restaurant)
                }
            } else {
                if (cart.firstOrderDiscount != null) {
                    return applyCartResult(
                        cartResult =  ErrorHandler.toResult(api.removeDiscount(DiscountRequest(DiscountType.FIRST_ORDER))), restaurant)
                } else {
                    return applyCartResult(ResultSuccess(cart), restaurant)
                }
            }
        }
    }

    suspend fun updatePaymentType(paymentType: PaymentType?, paymentCard: PaymentCard?):
            Result<CartData?> {
        val request = CartPaymentTypeRequest(
            paymentType = paymentType?.id,
            paymentBankIca = paymentCard?.bankIca,
            paymentCardBin = paymentCard?.number?.replace(" ", "")?.substring(0, 6)
        )
        val result = ErrorHandler.toResult(api.updatePaymentType(request))
        val cartResult = applyCartResult(result, null)
        // This runs after applyCartResult and sets the payment fields on whatever CartData is then
        // held, whatever the request's outcome was. When nothing is held, it emits null again.
        cartState.emit(cartState.value?.copy(paymentType = paymentType, paymentCard = paymentCard))
        return cartResult
    }

    /** The held cart, or the server's when none is held. */
    suspend fun loadCart(address: Address?) = fetchCart(address, false)

    /** The server's cart, replacing the held one; when none can be had (e.g. after an order), none is held, as the cart screen does. */
    suspend fun refreshCart(address: Address?) = fetchCart(address, true).also { if (it is Failure) updateState(null) }

    /**
     * Same as addDiscount, so it needs a held cart.
     */
    suspend fun applyDiscount(type: DiscountType) = addDiscount(type)

    /**
     * Same as updatePaymentType, with the same rule that the state is updated after the request.
     */
    suspend fun updatePayment(paymentType: PaymentType?, paymentCard: PaymentCard?) =
        updatePaymentType(paymentType, paymentCard)
}
