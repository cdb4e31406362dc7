/*
 * Syncs a chosen address into the session, then reports it remotely by id and stores the returned
 * customer or shows the error.
 */
package app.landing

import com.calteza.model.address.Address
import com.calteza.ui.landing.LandingActivityViewModel
import app.action.Result

suspend fun AddressSaver(
    viewModel : LandingActivityViewModel,
    address   : Address?,
) {

    // If the address is unchanged, nothing is synced or sent.
    if (viewModel.sessionManager.address == address) return

    viewModel.sessionManager.syncAddress(address)

    if (address?.id == null) return

    when (val result = viewModel.addressRemote.sendAddressSelection(address.id)) {
        is Result.Failure -> result.error.showError()
        is Result.Success -> viewModel.sessionManager.setCustomer(result.data)
    }
}
