/*
 * Sends the chosen address's id to the address repository from a coroutine. On success it stores
 * the returned customer in the session and tells the screen to dismiss; on failure the error goes
 * to ErrorHandler.
 */
package app.address

import app.action.AddressSelectDismiss
import app.action.Failure
import app.action.ResultSuccess
import com.calteza.model.Customer
import com.calteza.model.address.Address
import com.calteza.ui.address.select.AddressSelectViewModel
import errors.ErrorHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job AddressSelectViewModel launches for UseNearestAddress: runs saveAddress. */
class AddressSaveSuspendLambda(
    private val address: Address?,
    private val model: AddressSelectViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveAddress(address, model)
}

suspend fun saveAddress(inputAddress: Address?, model: AddressSelectViewModel) {
    connect(inputAddress, model)
}

private suspend fun connect(address: Address?, model: AddressSelectViewModel) {
    // A null address or a null id skips the whole call, so there is no error report and no
    // dismissal.
    address?.id?.let {
        val result = model.addressRepository.sendAddressSelection(it)
        when (result) {
            is Failure -> ErrorHandler.report(result.error)
            is ResultSuccess -> {
                // The cast throws if the success value is not a Customer; the customer is stored
                // before the dismiss event is sent.
                model.sessionRepository.setCustomer(result.value as Customer)
                model.events.send(AddressSelectDismiss(address))
            }
        }
    }
}
