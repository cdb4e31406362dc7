package app.restaurant.details

import app.action.CartClearFailed
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import androidx.lifecycle.viewModelScope
import com.calteza.model.product.Product
import com.calteza.model.restaurant.Restaurant
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel
import kotlinx.coroutines.launch

suspend fun RestaurantDetailsViewModel.checkoutCart(product: Product, restaurant: Restaurant) {
    events.send(LoadingEvent(true))

    // The product is only added once this removal succeeds. On failure the passed product is
    // dropped.
    when (cartRepository.removeFromCart(null)) {
        is Failure -> {
            events.send(CartClearFailed(null))
        }
        is ResultSuccess -> {
            // The loading indicator is cleared by addProductToCart
            viewModelScope.launch {
                addProductToCart(product, restaurant)
            }
        }
        else -> {}
    }
}
