/*
 * Hands each search mode to searchHintHandler; a newer mode cancels the running call.
 */
package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSearchMode(fragment: HomeFragment) {
    fragment.homeViewModel.searchMode.collectLatest { mode -> searchHintHandler(mode, fragment) }
}
