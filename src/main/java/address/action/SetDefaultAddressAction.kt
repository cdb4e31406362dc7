/*
 * Makes an address the default through addressRepository.sendAddressSelection. The request is
 * wrapped in LoadingEvent(true) and LoadingEvent(false), and the list is reloaded afterwards. On
 * success the returned data becomes the session customer and Dismiss(address) is sent.
 */
package address.action

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.action.Dismiss
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import com.calteza.app.error.ErrorHandler
import com.calteza.model.address.Address
import com.calteza.ui.address.list.AddressListViewModel

class SetDefaultAddressAction(
    private val address: Address,
    private val viewModel: AddressListViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(address: Address, viewModel: AddressListViewModel, completion: Continuation<*>?) : this(address, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // An address with no id ends the action here, before any loading event or reload.
        val addressId = address.id ?: return
        viewModel.events.send(LoadingEvent(true))
        when (val result = viewModel.addressRepository.sendAddressSelection(addressId)) {
            is Failure -> ErrorHandler.handle(result.exception)
            is ResultSuccess -> {
                viewModel.sessionRepository.setCustomer(result.data)
                // Dismiss goes out before the loading flag is cleared. On Failure only
                // ErrorHandler runs and no Dismiss is sent.
                viewModel.events.send(Dismiss(address))
            }
        }
        viewModel.events.send(LoadingEvent(false))
        viewModel.loadAddresses()
    }
}
