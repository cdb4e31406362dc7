/*
 * Runs handleLandingState for each homeState emission; the emitted value itself is ignored.
 */
package app.landing

import com.calteza.ui.landing.LandingActivityViewModel
import kotlinx.coroutines.flow.collect

suspend fun LandingStateCollector(viewModel: LandingActivityViewModel) {

    viewModel.homeState.stateFlow.collect {
        handleLandingState(viewModel)
    }

}
