/*
 * Runs three map lookups: place autocomplete for typed input with a token, reverse geocoding of a
 * coordinate, and place details by id. Each builds its request, calls MapsApi, and returns
 * whatever ErrorHandler.handleResponse makes of the response.
 */
package app.cart2

import app.api.MapsApi
import app.error.ErrorHandler
import com.calteza.data.network.model.request.MapsAutoCompleteRequest
import com.calteza.data.network.model.request.MapsPlaceRequest
import com.calteza.model.LatLng

class MapsRepository(
    private val api: MapsApi
) {
    suspend fun autoComplete(input: String, token: String) = ErrorHandler.handleResponse(
        api.autoComplete(MapsAutoCompleteRequest(input, token))
    )

    suspend fun geocode(latLng: LatLng) = ErrorHandler.handleResponse(
        api.geocode(latLng)
    )

    suspend fun getPlaceDetails(placeId: String) = ErrorHandler.handleResponse(api.placeDetails(
        MapsPlaceRequest(placeId)
    ))
}
