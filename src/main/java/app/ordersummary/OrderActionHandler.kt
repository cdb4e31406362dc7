/*
 * Fetches the cart for the session address with a loading indicator shown around the call, and
 * sends CartLoadFailed on failure. On success it may apply cashback, then starts loading notes,
 * initializes checkout and reports takeaway availability.
 */
package app.ordersummary

import app.action.CartLoadFailed
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import com.calteza.ui.order.summary.OrderSummaryViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun orderActionHandler(vm: OrderSummaryViewModel) {
    vm.actions.send(LoadingEvent(true))

    val address = vm.sessionRepository.address
    when (val result = vm.cartRepository.fetchCart(address, false)) {
        // A null result does nothing here but still falls through to hide the loading indicator.
        null -> {}
        is Failure -> {
            vm.actions.send(CartLoadFailed(result.error.message, null))
        }
        is ResultSuccess -> {
            result.value?.let { cart ->
                // Cashback is applied only once the cart total reaches the restaurant's threshold
                val totalPrice = cart.cart.totalAmount
                val threshold = cart.restaurant.cashbackMinPrice
                if (totalPrice >= threshold) {
                    OrderSummaryViewModel.applyCashback(vm, cart)
                }

                // Notes loading is launched separately, so checkout initialization and the
                // hide-loading event do not wait for it.
                vm.viewModelScope.launch {
                    loadItemsHandler(vm)
                }

                OrderSummaryViewModel.initializeCheckout(vm)

                // A restaurant whose open state is unknown is treated as closed.
                val isOpen = cart.restaurant.open ?: false
                vm.discountEvents.emit(TakeawayState(isOpen))
            }
        }
    }
    vm.actions.send(
        LoadingEvent(
            show = false
        )
    )
}
