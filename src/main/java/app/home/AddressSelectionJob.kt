package app.home

import app.action.Failure
import app.action.ErrorEvent as MessageEvent
import app.action.NavigateEvent
import app.action.Result
import com.calteza.ui.home.HomeViewModel

suspend fun AddressSelectionJob(viewModel: HomeViewModel, addressId: Int) {
    val address = viewModel.sessionRepository.address
    when (val result = viewModel.cartRepository.reorder(addressId, address!!)) {
        is Failure -> {
            // The failed order's row stops offering the reorder (as in the order list); the
            // message is sent either way.
            viewModel.orders.value = viewModel.orders.value.map {
                if (it.order.id == addressId) it.copy(onReorderClick = null) else it
            }
            val error = result.error.message
            // send suspends until delivered; the success branch uses trySend, which may drop.
            viewModel.events.send(MessageEvent(error))
        }
        is Result.Success -> viewModel.events.trySend(NavigateEvent(null, null))
        else -> {}
    }
}
