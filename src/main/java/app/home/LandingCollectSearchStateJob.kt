package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * HomeFragment coroutine collection: Collects search state from LandingActivityViewModel.
 */
suspend fun LandingCollectSearchStateJob(fragment: HomeFragment) {
    // Each new search state cancels the collector still handling the previous one.
    fragment.landingViewModel.value.stateFlow.collectLatest { SearchStateCollector(fragment, it) }
}
