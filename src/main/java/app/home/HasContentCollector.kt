/*
 * Passes each hasContent value to restaurantListVisibilityHandler; a newer value cancels the
 * running call.
 */
package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectHasContent(fragment: HomeFragment) {
    fragment.homeViewModel.hasContent.collectLatest { show -> restaurantListVisibilityHandler(show, fragment) }
}
