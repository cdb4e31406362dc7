package app.favorites.coroutines

import app.flow2.UiEventHandler
import com.calteza.ui.restaurant.favorites.FavoritesFragment
import kotlinx.coroutines.flow.filterNotNull

class FavoritesFragmentLoader(
    private val fragment: FavoritesFragment
) {
    /**
     * Null states are skipped, so the handler only receives lists.
     */
    suspend fun load() {
        fragment.viewModel.restaurantsState.filterNotNull().collect(UiEventHandler(fragment, 8))
    }
}
