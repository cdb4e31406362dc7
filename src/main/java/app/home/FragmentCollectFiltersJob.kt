package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * HomeFragment coroutine collection: Collects filter state from HomeViewModel.
 */
suspend fun FragmentCollectFiltersJob(fragment: HomeFragment) {
    // collectLatest cancels an unfinished badge update when newer filters arrive.
    fragment.homeViewModel.filters.collectLatest { FilterBadgeUpdater(fragment, it) }
}
