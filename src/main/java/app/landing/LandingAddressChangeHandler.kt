/*
 * For each session address that differs from the view model's current one, it clears the handler's
 * address first and then records the new one as current.
 */
package app.landing

import com.calteza.model.address.Address
import com.calteza.ui.landing.LandingActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class LandingAddressChangeHandler(
    private val viewModel: LandingActivityViewModel
) : FlowCollector<Address?> {

    override suspend fun emit(value: Address?) {
        if (viewModel.currentAddress == value) return
        viewModel.addressHandler.setAddress(null)
        viewModel.currentAddress = value
    }
}
