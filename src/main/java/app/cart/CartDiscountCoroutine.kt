/*
 * Reloads the cart for the current address with force = true and publishes it through
 * cartRepository.updateState, between a pair of loading events. When the loaded cart has a
 * cashback discount, that discount is removed first, and the cart returned by the removal is
 * published instead. Every failing or null result publishes null, and a failure also sends
 * CartLoadFailed with a provider that passes the error to handleCartError.
 */
package app.cart

import com.calteza.model.DiscountType
import com.calteza.ui.cart.CartViewModel
import app.action.CartLoadFailed
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import functions.Provider

fun CartViewModel.loadCartDiscount() {
    launch {
        eventChannel.send(LoadingEvent(true))
        when (val result = cartRepository.fetchCart(addressState.address, force = true)) {
            // A null result clears the cart state but, unlike a failure, sends no error event.
            null -> cartRepository.updateState(null)
            is Failure -> {
                cartRepository.updateState(null)
                eventChannel.trySend(
                    CartLoadFailed(
                        result.error.message,
                        Provider { handleCartError(result.error) }
                    )
                )
            }
            is ResultSuccess -> {
                val cart = result.value?.cart
                // Example: a cart with a non-null cashbackDiscount is never published as fetched;
                // only the result of removeDiscount(CASHBACK) reaches updateState.
                if (cart?.cashbackDiscount != null) {
                    when (val removal = cartRepository.removeDiscount(DiscountType.CASHBACK)) {
                        is ResultSuccess -> cartRepository.updateState(removal.value)
                        null -> cartRepository.updateState(null)
                        is Failure -> {
                            cartRepository.updateState(null)
                            eventChannel.trySend(
                                CartLoadFailed(
                                    removal.error.message,
                                    Provider { handleCartError(removal.error) }
                                )
                            )
                        }
                    }
                } else {
                    // result.value may itself be null here, and updateState then receives null.
                    cartRepository.updateState(result.value)
                }
            }
        }
        // No branch returns early, so the loading indicator is always switched off.
        eventChannel.send(LoadingEvent(false))
    }
}
