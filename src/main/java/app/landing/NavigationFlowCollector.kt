/*
 * Runs handleNavigationEvent for each navigationState emission; the emitted value itself is
 * ignored.
 */
package app.landing

import com.calteza.ui.landing.LandingActivityViewModel
import kotlinx.coroutines.flow.collect

suspend fun NavigationFlowCollector(viewModel: LandingActivityViewModel) {

    viewModel.navigationState.collect {
        handleNavigationEvent(viewModel)
    }

}
