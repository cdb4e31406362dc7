/*
 * Applies an address choice to the session and then refreshes the list. An address without an id
 * clears the session address. An address with an id is sent to addressRepository.selectAddress,
 * and the returned data becomes the session customer.
 */
package address.action

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.action.Failure
import app.action.ResultSuccess
import com.calteza.app.error.ErrorHandler
import com.calteza.model.address.Address
import com.calteza.ui.address.list.AddressListViewModel

class SaveAddressAction(
    private val address: Address,
    private val viewModel: AddressListViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(address: Address, viewModel: AddressListViewModel, completion: Continuation<*>?) : this(address, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (address.id == null) {
            viewModel.sessionRepository.updateAddress(null)
        } else {
            when (val r = viewModel.addressRepository.selectAddress(address.id)) {
                is Failure -> ErrorHandler.handle(r.exception)
                is ResultSuccess -> viewModel.sessionRepository.setCustomer(r.data)
            }
        }
        // The reload runs after either branch, including after a Failure, so the list reflects the
        // current session state.
        viewModel.loadAddresses()
    }
}
