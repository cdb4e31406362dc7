/*
 * Coroutine body that ties the menu fragment's scroll requests to its view model for as long as
 * the launch runs.
 */
package restaurant

import app.restaurant.details.ScrollToCategory
import com.calteza.ui.restaurant.details.RestaurantMenuFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** The menu tab's collector of scrollToIndex: each category index goes to ScrollToCategory. */
class CollectCartCoroutine(private val fragment: RestaurantMenuFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished scroll when a newer index arrives, so only the
        // latest request completes.
        fragment.getViewModel().scrollToIndex.collectLatest(ScrollToCategory(fragment, null) as suspend (Int) -> Unit)
    }
}
