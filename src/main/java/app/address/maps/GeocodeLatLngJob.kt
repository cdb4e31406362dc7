/*
 * Reverse-geocodes one coordinate through the maps repository and writes the result into the view
 * model. Loading-on and loading-off events on the events channel wrap the request. A failure goes
 * out on events2 as GeocodeFailed with the error message. A non-null success updates
 * selectedLocation first and then the UI state.
 */
package app.address.maps

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.calteza.data.network.model.response.MapsGeocodeResponse
import com.calteza.model.LatLng
import com.calteza.model.address.Ctn
import com.calteza.ui.address.maps.AddressMapsViewModel
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess

class GeocodeLatLngJob(
    private val viewModel: AddressMapsViewModel,
    private val latLng: LatLng
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddressMapsViewModel, latLng: LatLng, completion: Continuation<*>?) : this(viewModel, latLng)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.events.send(LoadingEvent(true))
        // A successful result whose value is null changes neither selectedLocation nor the UI
        // state, so only the loading events are seen.
        when (val result = viewModel.mapsRepository.geocode(latLng)) {
            is Failure ->
                viewModel.events2.emit(GeocodeFailed(result.error.message))
            is ResultSuccess<*> ->
                (result.value as MapsGeocodeResponse?)?.let { geocode ->
                    viewModel.selectedLocation.value = geocode
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        latLng = latLng,
                        ctn = Ctn(geocode)
                    )
                }
        }
        viewModel.events.send(LoadingEvent(false))
    }

}
