package app.landing

import com.calteza.ui.landing.LandingActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class LandingDeliveryObserver(private val activity: LandingActivity) {
    suspend fun execute() {
        // Nulls are not filtered, so the toolbar also sees a cleared address.
        activity.viewModel().session.addressState
            .asStateFlow()
            .collectLatest(ToolbarAddressUpdate(activity)::emit)
    }
}
