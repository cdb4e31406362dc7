/*
 * Collects the favorites view model's restaurant list, skipping null values, into a UiEventHandler
 * built with this fragment and 8. load returns only when that flow completes.
 */
package app.favorites.coroutines

import app.flow2.UiEventHandler
import com.calteza.ui.restaurant.favorites.FavoritesFragment
import com.calteza.ui.restaurant.favorites.FavoritesViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FavoritesFragmentLoader(
    private val fragment: FavoritesFragment,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * The cast throws ClassCastException if fragment.viewModel holds anything other than a
     * FavoritesViewModel.
     */
    suspend fun load() {
        (fragment.viewModel.value as FavoritesViewModel).restaurantsState.filterNotNull().collect(UiEventHandler(fragment, 8))
    }
}
