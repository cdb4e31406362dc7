package app.address.maps

import com.calteza.ui.address.maps.AddressMapsFragment
import app.callbacks.FlowCollectAdapter
import kotlinx.coroutines.flow.collectLatest

class ObserveActivityStateJob(private val fragment: AddressMapsFragment) {

    suspend fun run() {
        // collectLatest cancels an unfinished LocationUpdateCollector call when a newer activity
        // state arrives.
        FlowCollectAdapter(fragment.activityViewModelDelegate.value.state).collectLatest(
            LocationUpdateCollector(
                fragment
            )
        )
    }
}
