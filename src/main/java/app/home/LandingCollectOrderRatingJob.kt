package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import se.v_2

/**
 * HomeFragment coroutine collection: Collects order rating state from LandingActivityViewModel.
 */
suspend fun LandingCollectOrderRatingJob(fragment: HomeFragment) {
    // A newer rating state cancels the collector still processing the previous one.
    v_2(fragment.landingViewModel.value.messages).collectLatest { OrderRatingCollector(fragment, it) }
}
