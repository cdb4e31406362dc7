package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectRefreshing(fragment: HomeFragment) {
    // A newer refreshing flag cancels the visibility update still in progress.
    fragment.homeViewModel.refreshing.collectLatest { refreshing -> latestOrdersVisibilityUpdater(refreshing, fragment) }
}
