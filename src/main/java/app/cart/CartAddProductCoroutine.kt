/*
 * Adds a product to the cart of the restaurant held in restaurantState and reports the outcome
 * through eventChannel. On failure it also finds that product's row in messageState and calls the
 * row's onRemove callback.
 */
package app.cart

import com.calteza.model.cart.CartProduct
import com.calteza.model.product.Product
import com.calteza.ui.cart.CartViewModel
import app.action.CartAddFailed
import app.action.CartAddSuccess
import app.action.Failure
import app.action.ResultSuccess
import androidx.lifecycle.viewModelScope
import app.order.item.ProductCartItem
import com.calteza.model.restaurant.Restaurant
import kotlinx.coroutines.launch

fun CartViewModel.addCartProduct(product: Product) {
    viewModelScope.launch {
        // Nothing is sent while no restaurant is selected.
        val restaurant = restaurantState.value as Restaurant? ?: return@launch
        when (val result = cartRepository.addProduct(CartProduct(product), restaurant)) {
            is ResultSuccess -> {
                // The repository's new cart state rebuilds the rows (loadCartItems).
                eventChannel.send(CartAddSuccess())
            }
            is Failure -> {
                eventChannel.send(
                    CartAddFailed(
                        result.error.message
                    )
                )
                // messageState is cast to a row list; if it is null or has no row with this
                // product's id, onRemove is not called.
                @Suppress("UNCHECKED_CAST")
                (messageState.value as List<ProductCartItem>?)?.find { it.item.id == product.id }?.onRemove?.invoke()
            }
        }
    }
}
