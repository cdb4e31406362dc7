package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectEmptyState(fragment: HomeFragment) {
    // A newer empty state cancels the banner update still in progress.
    fragment.homeViewModel.emptyState.collectLatest { state -> bannerVisibilityUpdater(state, fragment) }
}
