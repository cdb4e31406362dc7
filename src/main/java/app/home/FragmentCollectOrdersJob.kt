package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * HomeFragment coroutine collection: Collects the order list from HomeViewModel.
 */
suspend fun FragmentCollectOrdersJob(fragment: HomeFragment) {
    // A newer order list cancels an unfinished update for the previous list.
    fragment.homeViewModel.orders.collectLatest { LatestOrdersCollector(fragment, it) }
}
