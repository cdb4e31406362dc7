package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * HomeFragment coroutine collection: Collects filter visibility from HomeViewModel.
 */
suspend fun FragmentCollectShowFiltersJob(fragment: HomeFragment) {
    // A newer visibility value cancels any unfinished update for the earlier one.
    fragment.homeViewModel.showFilters.collectLatest { LoadingVisibilityCollector(fragment, it) }
}
