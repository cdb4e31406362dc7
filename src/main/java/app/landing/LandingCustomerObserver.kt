package app.landing

import com.calteza.ui.landing.LandingActivity
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class LandingCustomerObserver(private val activity: LandingActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java side launches it in (new X(..., null) as a coroutine block). */
    constructor(activity: LandingActivity, unused: Any?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // A newer effect cancels unfinished handling of the previous one.
        activity.viewModel()
            .effects
            .asSharedFlow()
            .collectLatest { LandingStateHandler(activity, null).invoke(it, null) }
    }
}
