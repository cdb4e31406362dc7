/*
 * Reloads the cart. A failure sends ProductLoadFailed with the error message over the events
 * channel, and a success calls loadingDone on the view model.
 */
package app.product.coroutines

import app.core.util.ApiFailure
import app.core.util.ApiSuccess
import app.product.coroutines.ProductLoadFailed
import com.calteza.ui.product.ProductViewModel

internal class ProductLoader(
    private val viewModel: ProductViewModel
) {
    suspend fun load() {
        viewModel.cartRepository.loadCart(null).let {
            when {
                it is ApiFailure -> viewModel.events.send(ProductLoadFailed(it.error.message))
                it is ApiSuccess -> viewModel.loadingDone()
            }
        }
    }
}
