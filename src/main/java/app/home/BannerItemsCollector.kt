/*
 * Feeds banner emissions to ordersListAppender; a newer emission cancels the unfinished call.
 */
package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectBannerItems(fragment: HomeFragment) {
    fragment.homeViewModel.bannerItems.collectLatest { ordersListAppender(it, fragment) }
}
