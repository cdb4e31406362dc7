/*
 * Sends a MainScreen event for the LIST destination, both flags false, through the view model's
 * events.
 */
package app.landing

import app.action.MainScreen
import app.ui.delegate.ScreenDestination
import com.calteza.ui.landing.LandingActivityViewModel

class ListLoader(private val viewModel: LandingActivityViewModel) {
    suspend fun load() {
        viewModel.events.send(MainScreen(ScreenDestination.LIST, false, false))
    }
}
