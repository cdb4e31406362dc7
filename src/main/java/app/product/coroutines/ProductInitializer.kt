/*
 * Prepares the product screen from saved state. It loads the restaurant first, then either a fresh
 * product or an existing cart item, stores the result on the view model and refreshes its state.
 * Failures go out as output or error events, and each early exit closes the loading state itself.
 */
package app.product.coroutines

import app.core.util.ApiFailure
import app.core.util.ApiSuccess
import app.core.util.ErrorEvent
import app.action.LoadingEvent
import com.calteza.ui.product.ProductViewModel

internal class ProductInitializer(
    private val viewModel: ProductViewModel
) {

    suspend operator fun invoke() = initialize()

    suspend fun initialize() {

        val productId = viewModel.state.get<String>("productId")
        val cartProductId = viewModel.state.get<String>("cartProductId")
        // A missing or zero restaurantId counts as absent, so initialization stops with
        // RestaurantMissing before any loading event is sent.
        val restaurantId = viewModel.state.get<Int>("restaurantId")?.takeIf { it != 0 }
            ?: return viewModel.outputs.emit(RestaurantMissing())

        viewModel.events.send(LoadingEvent(true))

        // On failure, loadRestaurant has already sent loading-off, so returning here leaves
        // nothing open.
        if (!loadRestaurant(restaurantId)) return

        // A product id loads a fresh product, otherwise the cart product id loads an item already in the cart
        val result = if (productId.isNullOrEmpty()) {
            // With neither id present, the shared loading-off at the end is skipped, so this
            // branch sends its own.
            if (cartProductId.isNullOrEmpty()) {
                viewModel.outputs.emit(RestaurantLoadFailed("Invalid parameters"))
                viewModel.events.send(LoadingEvent(false))
                return
            }
            viewModel.loadCartProduct(cartProductId)
        } else {
            // Loading a fresh product needs the address to be set, and the !! throws if it is
            // null.
            viewModel.productRepository.getProduct(productId, viewModel.address.value!!)
        }

        when {
            result is ApiFailure -> viewModel.outputs.emit(RestaurantLoadFailed(result.error.message))
            // A success with a null value leaves the product unchanged and emits nothing.
            result is ApiSuccess -> result.value?.let { product ->
                viewModel.product = product as ProductData
                viewModel.bindProduct()
                viewModel.refreshState()
            }
        }
        viewModel.events.send(LoadingEvent(false))
    }

    // Returns false when loading failed and the screen should stop initializing.
    private suspend fun loadRestaurant(restaurantId: Int): Boolean {

        val address = viewModel.address.value
        // Unlike the product call, the address may be null here.
        val result = viewModel.restaurantRepository.loadRestaurant(restaurantId, address)
        when {
            result is ApiFailure -> {
                viewModel.events.send(ErrorEvent())
                viewModel.events.send(LoadingEvent(false))
                return false
            }

            result is ApiSuccess -> {
                result.value?.let { restaurant ->
                    viewModel.restaurant = restaurant
                    viewModel.outputs.emit(RestaurantLoaded(restaurant))
                }
            }
        }
        return true
    }
}
