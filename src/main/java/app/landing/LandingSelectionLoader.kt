/*
 * Starts location loading for the given options by first sending LoadingEvent(true) through
 * events, then emitting a DetectLocation effect that carries the options. The coroutine scope
 * argument is ignored, and invoke just delegates to execute.
 */
package app.landing

import app.action.LoadingEvent
import app.common.LocationOptions
import com.calteza.ui.landing.LandingActivityViewModel

class LandingSelectionLoader(
    private val viewModel: LandingActivityViewModel,
    private val selection: LocationOptions
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form LoadLocationAction launches it in (a coroutine block). */
    constructor(viewModel: LandingActivityViewModel, selection: LocationOptions, unused: Any?) : this(viewModel, selection)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.events.send(LoadingEvent(true))
        viewModel.effects.emit(
            DetectLocation(selection)
        )
    }
}
