package app.cart

import com.calteza.model.cart.CartProduct
import com.calteza.ui.cart.CartViewModel
import app.action.ProductDetails

fun CartViewModel.deleteCartProduct(cartProduct: CartProduct) {
    launch {
        // No event without a loaded restaurant, whose id the event needs.
        val restaurant = restaurantState.value ?: return@launch
        eventFlow.send(ProductDetails(restaurantId = restaurant.id, productId = cartProduct.id))
    }
}
