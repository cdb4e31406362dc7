/*
 * Sends a single increase or decrease step for one cart line to the repository, and passes any
 * failure to ErrorHandler.
 */
package app.cart

import com.calteza.data.network.model.request.cart.CartUpdateRequest
import com.calteza.model.cart.CartProduct
import com.calteza.ui.cart.CartViewModel
import e8.ErrorHandler
import app.action.Back
import app.action.Failure
import app.action.ResultSuccess

fun CartViewModel.updateCartQuantity(cartProduct: CartProduct, quantity: Int) {
    launch {
        // Only the sign matters: quantity 3 sends increase, while 0 or -1 sends decrease.
        val action = if (quantity > 0) "increase" else "decrease"
        val restaurant = restaurantState.value ?: return@launch
        when (val result = cartRepository.updateCart(
            request = CartUpdateRequest(cartProduct.id, action, null),
            restaurant = restaurant
        )) {
            is Failure -> ErrorHandler.handle(result.error)
            is ResultSuccess -> {
                // A success with no value sends Back; a non-null value sends nothing.
                result.value ?: eventChannel.send(Back.INSTANCE)
            }
        }
    }
}
