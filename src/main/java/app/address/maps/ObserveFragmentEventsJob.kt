package app.address.maps

import com.calteza.ui.address.maps.AddressMapsFragment

class ObserveFragmentEventsJob(private val fragment: AddressMapsFragment) {

    suspend fun run() {
        // Uses the same updater as ObserveFragmentStateJob. The argument 1 marks it as the
        // selectedLocation path.
        fragment.viewModel.selectedLocation.collect(
            AddressMapsUiUpdater(
                fragment,
                1
            )
        )
    }
}
