package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectBannersVisible(fragment: HomeFragment) {
    // A newer flag cancels the banner update still in progress.
    fragment.homeViewModel.bannersVisible.collectLatest { visible -> bannerVisibilityUpdater(visible, fragment) }
}
