package app.landing

import com.calteza.ui.landing.LandingActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class LandingDeliveryObserver(private val activity: LandingActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java side launches it in (new X(..., null) as a coroutine block). */
    constructor(activity: LandingActivity, unused: Any?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // Nulls are not filtered, so the toolbar also sees a cleared address.
        activity.viewModel().session.addressState
            .asStateFlow()
            .collectLatest { ToolbarAddressUpdate(activity, null).invoke(it, null) }
    }
}
