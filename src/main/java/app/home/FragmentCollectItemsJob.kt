package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * HomeFragment coroutine collection: Collects the restaurant list from HomeViewModel.
 */
suspend fun FragmentCollectItemsJob(fragment: HomeFragment) {
    // A newer restaurant list cancels any unfinished update for the previous list.
    fragment.homeViewModel.items.collectLatest { RestaurantsCollector(fragment, it) }
}
