package app.cart

import com.calteza.model.cart.CartProduct
import com.calteza.ui.cart.CartViewModel
import app.action.ProductDetails
import androidx.lifecycle.viewModelScope
import com.calteza.model.restaurant.Restaurant
import kotlinx.coroutines.launch

fun CartViewModel.deleteCartProduct(cartProduct: CartProduct) {
    viewModelScope.launch {
        // No event without a loaded restaurant, whose id the event needs.
        val restaurant = restaurantState.value as Restaurant? ?: return@launch
        // The product screen edits the line: it takes the line's id alone and restores the line from it.
        eventChannel.send(ProductDetails(restaurant.id, null, cartProduct.id, 2))
    }
}
