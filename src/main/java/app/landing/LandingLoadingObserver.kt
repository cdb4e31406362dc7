package app.landing

import com.calteza.ui.landing.LandingActivity
import kotlinx.coroutines.flow.collectLatest

class LandingLoadingObserver(private val activity: LandingActivity) {
    suspend fun execute() {
        // collectLatest cancels unfinished handling of a payment event when a newer one arrives.
        activity.viewModel().paymentEvents.collectLatest(PaymentScreen(activity)::emit)
    }
}
