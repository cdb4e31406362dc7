package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLoadingMore(fragment: HomeFragment) {
    // A newer loading flag cancels the visibility update still in progress.
    fragment.homeViewModel.loadingMore.collectLatest { loading -> activeOrdersVisibilityUpdater(loading, fragment) }
}
