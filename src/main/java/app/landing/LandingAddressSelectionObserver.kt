/*
 * Collects the session's address state until cancelled and hands each value to
 * LandingAddressChangeHandler. A newer address cancels any handler call still running.
 */
package app.landing

import com.calteza.ui.landing.LandingActivityViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class LandingAddressSelectionObserver(private val viewModel: LandingActivityViewModel) {
    suspend fun execute() {
        viewModel.session.addressState
            .asStateFlow()
            .collectLatest(LandingAddressChangeHandler(viewModel)::emit)
    }
}
