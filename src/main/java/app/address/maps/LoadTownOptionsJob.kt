package app.address.maps

import com.calteza.model.address.CtnType
import com.calteza.ui.address.maps.AddressMapsViewModel
import app.action.SelectCtn

class LoadTownOptionsJob(private val viewModel: AddressMapsViewModel) {

    suspend fun run() {
        // Sends the whole current ctn selection, not only the town.
        viewModel.events.send(SelectCtn(CtnType.TOWN, viewModel.uiState.value.ctn))
    }
}
