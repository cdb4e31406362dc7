package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLatestOrdersVisible(fragment: HomeFragment) {
    // A newer flag cancels the visibility update still in progress.
    fragment.homeViewModel.latestOrdersVisible.collectLatest { visible -> latestOrdersVisibilityUpdater(visible, fragment) }
}
