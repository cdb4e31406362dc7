/*
 * Adds the view model's current product to the cart, or updates an existing cart line, and reports
 * progress and the outcome through the view model's events channel. Steps run in a fixed order:
 * loading-on, an optional clearing of a cart held for another restaurant when eventMode is set,
 * the repository call, a result event, then loading-off.
 */
package app.product.coroutines

import app.core.util.ApiFailure
import app.core.util.ApiSuccess
import app.action.CartAddFailed
import app.action.CartAddSuccess
import app.action.CartUpdateSuccess
import app.action.CartUpdateFailed
import app.action.LoadingEvent
import app.action.PopBack
import com.calteza.data.network.model.request.cart.CartAddRequest
import com.calteza.data.network.model.request.cart.CartUpdateRequest
import com.calteza.ui.product.ProductViewModel

internal class ProductCartSubmitter(
    private val viewModel: ProductViewModel,
    private val eventMode: Boolean = false
) {

    suspend operator fun invoke() = submit()

    suspend fun submit() {
        viewModel.events.send(LoadingEvent(true))
        // Resumed from a prompt (sign-in, address, other restaurant's cart): a cart that belongs to
        // another restaurant is emptied first.
        val cart = viewModel.cartRepository.cartState.value?.cart
        if (eventMode && cart != null && cart.restaurantId != viewModel.restaurant.id) {
            viewModel.cartRepository.removeFromCart(null)
        }

        val result = viewModel.cartRepository.let {
            val product = viewModel.product
            val restaurant = viewModel.restaurant

            // The updating flag chooses the path: false adds a new line, and true replaces the
            // line named by cartProductId with the same product request.
            if (!viewModel.updating) {
                it.addToCart(CartAddRequest(product), restaurant)
            } else {
                // Update mode needs cartProductId to be set, and the !! throws if it is null.
                val cartProductId = viewModel.cartProductId!!
                val addReq = CartAddRequest(product)
                it.updateCart(CartUpdateRequest(cartProductId, request = addReq), restaurant)
            }
        }

        when {
            result is ApiFailure -> viewModel.events.send((if (viewModel.updating) CartUpdateFailed(result.error.message) else CartAddFailed(result.error.message)))
            result is ApiSuccess -> {
                viewModel.events.send((if (viewModel.updating) CartUpdateSuccess() else CartAddSuccess()))
                // PopBack is sent only after a success event, so the screen stays open on failure.
                viewModel.events.send(PopBack())
            }
        }

        // Loading-off is sent after either outcome, and also when the result is neither type.
        viewModel.events.send(LoadingEvent(false))
    }
}
