package app.landing

import app.action.LoadingEvent
import app.common.LocationOptions
import com.calteza.ui.landing.LandingActivityViewModel

class LandingSelectionLoader(
    private val viewModel: LandingActivityViewModel,
    private val selection: LocationOptions
) {
    suspend fun execute() {
        // Loading is signalled before the detect-location effect is emitted.
        viewModel.events.send(LoadingEvent(true))
        viewModel.effects.emit(
            DetectLocation(selection)
        )
    }
}
