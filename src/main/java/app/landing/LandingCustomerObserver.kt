package app.landing

import com.calteza.ui.landing.LandingActivity
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class LandingCustomerObserver(private val activity: LandingActivity) {
    suspend fun execute() {
        // A newer effect cancels unfinished handling of the previous one.
        activity.viewModel()
            .effects
            .asSharedFlow()
            .collectLatest(LandingStateHandler(activity)::emit)
    }
}
