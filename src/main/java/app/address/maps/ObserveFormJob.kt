package app.address.maps

import com.calteza.ui.address.maps.AddressMapsFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveFormJob(private val fragment: AddressMapsFragment) {

    suspend fun run() {
        // collectLatest cancels handling of an earlier events2 event once a newer one is emitted.
        fragment.viewModel.events2.asSharedFlow().collectLatest(
            AddressMapsEventCollector(
                fragment
            )
        )
    }
}
