/*
 * For a signed-in customer only, asks the address handler to refresh with the session's current
 * address and false.
 */
package app.landing

import com.calteza.ui.landing.LandingActivityViewModel

class LandingAddressRefresher(private val viewModel: LandingActivityViewModel) {
    suspend fun execute() {
        if (viewModel.session.isLoggedIn()) {
            viewModel.addressHandler.refresh(
                viewModel.session.address,
                false
            )
        }
    }
}
