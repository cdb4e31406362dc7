package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectActiveOrdersVisible(fragment: HomeFragment) {
    // A newer flag cancels the visibility update still in progress.
    fragment.homeViewModel.activeOrdersVisible.collectLatest { visible -> activeOrdersVisibilityUpdater(visible, fragment) }
}
