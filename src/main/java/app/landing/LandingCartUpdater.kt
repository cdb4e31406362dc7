/*
 * Turns each cart update into cart menu state and publishes it on cartMenuFlow. A missing cart
 * hides the menu. Otherwise the existing item keeps its other fields and takes the product count
 * and total.
 */
package app.landing

import app.action.CartMenuItem
import checkout.CartData
import com.calteza.model.`ActionMenu$Cart$State`
import com.calteza.ui.landing.LandingActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class LandingCartUpdater(private val viewModel: LandingActivityViewModel) : FlowCollector<CartData?> {
    override suspend fun emit(value: CartData?) {
        viewModel.cartMenu = if (value?.cart == null) {
            viewModel.cartMenu.copy(item = CartMenuItem(`ActionMenu$Cart$State`.HIDE, null, null))
        } else {
            viewModel.cartMenu.copy(
                item = viewModel.cartMenu.item.copy(
                    count = value.cart.products.size,
                    total = value.cart.totalAmount
                )
            )
        }

        viewModel.cartMenuFlow.emit(viewModel.cartMenu)
    }
}
