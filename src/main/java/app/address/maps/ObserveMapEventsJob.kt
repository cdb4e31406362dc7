package app.address.maps

import com.calteza.ui.address.maps.AddressMapsViewModel

class ObserveMapEventsJob(private val viewModel: AddressMapsViewModel) {

    suspend fun run() {
        // Emits one confirmation event. onSaveClicked runs only if its callback is invoked.
        viewModel.events2.emit(AskSureForAddress {
            viewModel.onSaveClicked()
        })
    }
}
