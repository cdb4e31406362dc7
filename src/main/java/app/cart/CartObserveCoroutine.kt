package app.cart

import com.calteza.ui.cart.CartViewModel
import checkout.CartData
import kotlinx.coroutines.flow.filterNotNull

fun CartViewModel.observeCart() {
    launch {
        // Hands every change of the repository's cart state to the collector
        @Suppress("UNCHECKED_CAST")
        val collector = CartSummaryUpdater(this@observeCart, null) as suspend (CartData) -> Unit
        cartRepository.cartState.filterNotNull().collect { collector(it) }
    }
}
