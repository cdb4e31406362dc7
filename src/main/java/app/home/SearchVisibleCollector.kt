/*
 * Passes each searchVisible value to searchModeUpdater; a newer value cancels the running update.
 */
package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSearchVisible(fragment: HomeFragment) {
    fragment.homeViewModel.searchVisible.collectLatest { active -> searchModeUpdater(active, fragment) }
}
