package app.landing

import com.calteza.ui.landing.LandingActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class LandingAddressObserver(private val activity: LandingActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java side launches it in (new X(..., null) as a coroutine block). */
    constructor(activity: LandingActivity, unused: Any?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // Nulls are dropped, so AddressMissingHandler only receives set addresses, starting with
        // the current one.
        activity.viewModel().session.addressState
            .asStateFlow()
            .filterNotNull()
            .collectLatest { AddressMissingHandler(activity, null).invoke(it, null) }
    }
}
