package app.landing

import com.calteza.ui.landing.LandingActivity
import kotlinx.coroutines.flow.collectLatest

class LandingLoadingObserver(private val activity: LandingActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java side launches it in (new X(..., null) as a coroutine block). */
    constructor(activity: LandingActivity, unused: Any?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // collectLatest cancels unfinished handling of a payment event when a newer one arrives.
        activity.viewModel().paymentEvents.collectLatest { CartBadgeUpdate(activity, null).invoke(it, null) }
    }
}
