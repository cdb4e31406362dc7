package restaurant

import app.restaurant.details.MenuItemsCollector
import com.calteza.ui.restaurant.details.RestaurantMenuFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** The menu tab's collector of the category cards (filters): each list goes to MenuItemsCollector. */
class CollectItemsCoroutine(private val fragment: RestaurantMenuFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().filters.collectLatest(MenuItemsCollector(fragment, null) as suspend (List<Any>) -> Unit)
    }
}
