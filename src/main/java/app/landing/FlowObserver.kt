/*
 * Sends one location permission prompt event whose two callbacks load location with arguments 0
 * and 1.
 */
package app.landing

import app.action.LocationPermissionPrompt as Issue
import com.calteza.ui.landing.LandingActivityViewModel

class FlowObserver(private val viewModel: LandingActivityViewModel) {
    suspend fun observe() {
        viewModel.events.send(Issue(LoadLocationAction(viewModel, 0)::load, LoadLocationAction(viewModel, 1)::load))
    }
}
