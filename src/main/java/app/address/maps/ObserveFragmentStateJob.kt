/*
 * Collects the view model's uiState into an AddressMapsUiUpdater built with the fragment and 0,
 * and suspends as long as that collection runs, so it needs its own coroutine.
 */
package app.address.maps

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.calteza.ui.address.maps.AddressMapsFragment

class ObserveFragmentStateJob(private val fragment: AddressMapsFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: AddressMapsFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        fragment.viewModel.uiState.collect(
            AddressMapsUiUpdater(
                fragment,
                0
            )
        )
    }
}
