/*
 * Empties the cart and, only if that succeeds, launches addProductToCart for the given product in
 * viewModelScope. On failure it clears loading itself and sends CartClearFailed. On success it
 * leaves loading on, so one indicator spans both steps until addProductToCart turns it off.
 * CartCheckoutCoroutine wraps checkoutCart as a launch block.
 */
package app.restaurant.details

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.action.CartClearFailed
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import androidx.lifecycle.viewModelScope
import com.calteza.model.product.Product
import com.calteza.model.restaurant.Restaurant
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel
import kotlinx.coroutines.launch

/**
 * The product and restaurant are used only after the clear succeeds.
 */
suspend fun RestaurantDetailsViewModel.checkoutCart(product: Product, restaurant: Restaurant) {
    events.send(LoadingEvent(true))

    when (cartRepository.removeFromCart(null)) {
        is Failure -> {
            events.send(LoadingEvent(false))
            events.send(CartClearFailed(null))
        }
        is ResultSuccess -> {
            // The loading indicator is cleared by addProductToCart
            viewModelScope.launch {
                // This is a separate coroutine, so checkoutCart returns without waiting for the
                // add or its result events.
                addProductToCart(product, restaurant)
            }
        }
        else -> {}
    }
}

/**
 * The launch block of "clear the other restaurant's cart, then add" (the yes button of
 * CartClearForOtherRestaurant, ClearCartAction(vm, restaurant, product, 1)).
 */
class CartCheckoutCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val product: Product,
    private val restaurant: Restaurant,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkoutCart(product, restaurant)
}
