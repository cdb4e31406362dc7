package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * HomeFragment coroutine collection: Collects pending state from HomeViewModel.
 */
suspend fun FragmentCollectSearchPendingJob(fragment: HomeFragment) {
    // A newer pending value cancels the collector still handling the old one.
    fragment.homeViewModel.searchPending.collectLatest { SwipeRefreshCollector(fragment, it) }
}
