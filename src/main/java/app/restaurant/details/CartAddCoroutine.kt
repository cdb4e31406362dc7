/*
 * Adds a product to the cart and brackets the repository call with loading-on and loading-off
 * events. A failure sends CartAddFailed, a success emits RefreshRequested on listEvents, and any
 * other result sends neither. CartAddCoroutine wraps the call as a suspend block on a
 * CoroutineScope so it can be launched.
 */
package app.restaurant.details

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import app.action.CartAddFailed
import com.calteza.model.cart.CartProduct
import com.calteza.model.product.Product
import com.calteza.model.restaurant.Restaurant
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel

suspend fun RestaurantDetailsViewModel.addProductToCart(product: Product, restaurant: Restaurant) {
    events.send(LoadingEvent(true))

    // The product is wrapped in a new CartProduct before it reaches the repository.
    when (cartRepository.addProduct(CartProduct(product), restaurant)) {
        is Failure -> {
            events.send(CartAddFailed(null))
        }
        is ResultSuccess -> {
            listEvents.emit(RefreshRequested.INSTANCE)
        }
        else -> {}
    }

    // Sent after every branch, so the indicator clears whatever the add returned; checkoutCart
    // depends on this.
    events.send(LoadingEvent(false))
}

/** The launch block of the quick add (ViewModelClickHandler 16: new CartAddCoroutine(product, restaurant, vm, null)). */
class CartAddCoroutine(
    private val product: Product,
    private val restaurant: Restaurant,
    private val viewModel: RestaurantDetailsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addProductToCart(product, restaurant)
}
