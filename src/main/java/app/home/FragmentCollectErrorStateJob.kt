package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * HomeFragment coroutine collection: Collects error state from HomeViewModel.
 */
suspend fun FragmentCollectErrorStateJob(fragment: HomeFragment) {
    // A newer error state cancels the unfinished update for the previous one.
    fragment.homeViewModel.errorState.collectLatest { NoResultVisibilityCollector(fragment, it) }
}
