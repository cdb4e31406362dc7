package app.address.maps

import com.calteza.model.address.CtnType
import com.calteza.ui.address.maps.AddressMapsViewModel
import app.action.SelectCtn

class LoadNeighborhoodOptionsJob(private val viewModel: AddressMapsViewModel) {

    suspend fun run() {
        // Sends the whole current ctn selection, not only the neighborhood.
        viewModel.events.send(SelectCtn(CtnType.NEIGHBORHOOD, viewModel.uiState.value.ctn))
    }
}
