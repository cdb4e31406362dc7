package app.cart

import com.calteza.model.cart.CartProduct
import com.calteza.model.product.Product
import com.calteza.ui.cart.CartViewModel
import app.action.CartAddFailed
import app.action.CartProductAdded
import app.action.Failure
import app.action.ResultSuccess

fun CartViewModel.addCartProduct(product: Product) {
    launch {
        val restaurant = restaurantState.value ?: return@launch
        when (val result = cartRepository.addProduct(CartProduct(product), restaurant)) {
            is ResultSuccess -> {
                // The added event is sent before the refresh is emitted.
                eventFlow.send(CartProductAdded)
                refreshFlow.emit(RefreshCart)
            }
            is Failure -> {
                eventFlow.send(
                    CartAddFailed(
                        description = result.error.message
                    )
                )
                // Only the first row with a matching product id is told; with no such row, or no
                // rows, no callback runs.
                messageState.value?.find { it.product.id == product.id }?.onAddFailed?.invoke()
            }
        }
    }
}
