package app.cart

import com.calteza.ui.cart.CartViewModel
import app.callbacks.CartChanges

fun CartViewModel.observeCart() {
    launch {
        // Hands every change of the repository's cart state to the collector
        pe.a0_2.o(CartChanges(se.l0_2(cartRepository.cartState)), CartUpdateCollector(this@observeCart, null))
    }
}
