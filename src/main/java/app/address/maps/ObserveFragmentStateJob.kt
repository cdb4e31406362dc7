package app.address.maps

import com.calteza.ui.address.maps.AddressMapsFragment

class ObserveFragmentStateJob(private val fragment: AddressMapsFragment) {

    suspend fun run() {
        // Uses the same updater as ObserveFragmentEventsJob. The argument 0 marks it as the
        // uiState path.
        fragment.viewModel.uiState.collect(
            AddressMapsUiUpdater(
                fragment,
                0
            )
        )
    }
}
