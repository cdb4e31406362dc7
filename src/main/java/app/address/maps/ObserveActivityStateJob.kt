/*
 * Follows the activity view model's state for the maps fragment and hands each state to a
 * LocationUpdateCollector, which is created anew for every emission.
 */
package app.address.maps

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.calteza.ui.address.AddressActivityViewModel

import com.calteza.ui.address.maps.AddressMapsFragment
import app.callbacks.FlowCollectAdapter
import se.l0_2
import kotlinx.coroutines.flow.collectLatest

class ObserveActivityStateJob(private val fragment: AddressMapsFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: AddressMapsFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // collectLatest cancels work still running for an older state once a newer one arrives,
        // and run does not return while the flow keeps emitting.
        FlowCollectAdapter<Any?>(l0_2((fragment.activityViewModelDelegate.value as AddressActivityViewModel).state)).collectLatest { state ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> LocationUpdateCollector(fragment, null).invoke(state, xd.e_2.of(cont)) }
        }
    }
}
