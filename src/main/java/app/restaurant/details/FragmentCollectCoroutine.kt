/*
 * Collects the view model's listEvents into a UiEventHandler bound to this fragment. Unlike
 * collectLatest, plain collect finishes handling one event before it takes the next, so events run
 * in order and none is cut short. FragmentCollectCoroutine runs it as a launch block.
 */
package app.restaurant.details

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.flow2.UiEventHandler
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment

suspend fun RestaurantDetailsFragment.collectFragmentEvents() {
    val vm = getViewModel()
    vm.listEvents.collect(UiEventHandler(this, 7))
}

/** The launch block RestaurantDetailsFragment starts (new FragmentCollectCoroutine(this, null)). */
class FragmentCollectCoroutine(private val fragment: RestaurantDetailsFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFragmentEvents()
}
