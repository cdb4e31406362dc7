/*
 * Sends a MainScreen event for the LOOKUP destination, both flags false; implementing a suspend
 * CoroutineScope function lets an instance run as a coroutine block.
 */
package app.landing

import app.action.MainScreen
import app.ui.delegate.ScreenDestination
import com.calteza.ui.landing.LandingActivityViewModel

class LookupLoader(private val viewModel: LandingActivityViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form LoadLocationAction launches it in (a coroutine block). */
    constructor(viewModel: LandingActivityViewModel, unused: Any?) : this(viewModel)

    /**
     * The scope is not used; invoking just runs load.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        viewModel.events.send(MainScreen(ScreenDestination.LOOKUP, false, false))
    }
}
