package app.address.maps

import com.calteza.model.address.CtnType
import com.calteza.ui.address.maps.AddressMapsViewModel
import app.action.SelectCtn

class LoadCityOptionsJob(private val viewModel: AddressMapsViewModel) {

    suspend fun run() {
        // Sends the whole current ctn selection, not only the city.
        viewModel.events.send(SelectCtn(CtnType.CITY, viewModel.uiState.value.ctn))
    }
}
