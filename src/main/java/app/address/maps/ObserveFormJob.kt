/*
 * Passes every event from the view model's events2 stream to a new AddressMapsEventCollector built
 * with the maps fragment.
 */
package app.address.maps

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import com.calteza.ui.address.maps.AddressMapsFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveFormJob(private val fragment: AddressMapsFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: AddressMapsFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // A newer event cancels handling of an older one that is still suspended; a shared flow
        // never completes, so run returns only on cancellation.
        fragment.viewModel.events2.asSharedFlow().collectLatest { event ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> AddressMapsEventCollector(fragment, null).invoke(event, xd.e_2.of(cont)) }
        }
    }
}
