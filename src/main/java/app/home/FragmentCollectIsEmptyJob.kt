package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import se.v_2

/**
 * HomeFragment coroutine collection: Collects isEmpty state from HomeViewModel.
 */
suspend fun FragmentCollectIsEmptyJob(fragment: HomeFragment) {
    // A newer isEmpty value cancels the unfinished update for the older one.
    v_2(fragment.homeViewModel.isEmpty).collectLatest { NoResultWithFiltersVisibilityCollector(fragment, it) }
}
