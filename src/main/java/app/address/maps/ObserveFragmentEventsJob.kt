/*
 * Collects the view model's selectedLocation flow into an AddressMapsUiUpdater for the fragment,
 * the same updater type used for uiState but created with 1 instead of 0 as its second argument.
 */
package app.address.maps

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.calteza.ui.address.maps.AddressMapsFragment

class ObserveFragmentEventsJob(private val fragment: AddressMapsFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: AddressMapsFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        fragment.viewModel.selectedLocation.collect(
            AddressMapsUiUpdater(
                fragment,
                1
            )
        )
    }
}
