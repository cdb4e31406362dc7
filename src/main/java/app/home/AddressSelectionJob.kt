package app.home

import app.action.Failure
import app.action.MessageEvent
import app.action.NavigateEvent
import app.action.Result
import com.calteza.ui.home.HomeViewModel

suspend fun AddressSelectionJob(viewModel: HomeViewModel, addressId: Int) {
    val address = viewModel.sessionRepository.address
    when (val result = viewModel.cartRepository.reorder(addressId, address)) {
        is Failure -> {
            val orders = viewModel.orders.value
            // No matching order skips the loading reset; the message is still sent.
            val order = orders.firstOrNull { it.order.id == addressId }
            if (order != null) {
                order.isLoading = false
                viewModel.orders.value = viewModel.orders.value
            }
            val error = result.error.message
            // send suspends until delivered; the success branch uses trySend, which may drop.
            viewModel.events.send(MessageEvent(error, 2))
        }
        is Result.Success -> viewModel.events.trySend(NavigateEvent(null, null))
        else -> {}
    }
}
